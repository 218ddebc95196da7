// Stand-in for Firebase Common's component registrar, which is not served here (firebase-common
// is not on this build's class path); only its user-agent helper is used.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Makes a value safe for a user-agent entry: spaces and slashes become underscores. */
    public static String OooO00o(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

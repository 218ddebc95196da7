// Stand-in for Firebase Installations's component registrar. Firebase Installations is not served here and is not part of this
// build, so the component it would build cannot be made; asking for it fails clearly.
package com.google.firebase.installations;

import com.dalralia.onlinemeetingsvideomeeting.ResolveRequest;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** Factory of the component; always fails, the component is not in this build. */
    public static Object OooO00o(ResolveRequest request) {
        throw new IllegalStateException("Firebase Installations is not available in this build");
    }
}

// Stand-in for Firebase Performance Monitoring's component registrar. Firebase Performance Monitoring is not served here and is not part of this
// build, so the component it would build cannot be made; asking for it fails clearly.
package com.google.firebase.perf;

import com.dalralia.onlinemeetingsvideomeeting.ResolveRequest;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    /** Factory of the component; always fails, the component is not in this build. */
    public static Object OooO00o(ResolveRequest request) {
        throw new IllegalStateException("Firebase Performance Monitoring is not available in this build");
    }
}

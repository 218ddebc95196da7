// Stand-in for Firebase Sessions' component registrar. Firebase Sessions is not served here and
// is not part of this build, so the components it would build cannot be made; asking for any of
// them fails clearly.
package com.google.firebase.sessions;

import com.dalralia.onlinemeetingsvideomeeting.ResolveRequest;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object OooO00o(ResolveRequest request) {
        return unavailable();
    }

    public static Object OooO0O0(ResolveRequest request) {
        return unavailable();
    }

    public static Object OooO0OO(ResolveRequest request) {
        return unavailable();
    }

    public static Object OooO0Oo(ResolveRequest request) {
        return unavailable();
    }

    public static Object OooO0o0(ResolveRequest request) {
        return unavailable();
    }

    public static Object OooO0o(ResolveRequest request) {
        return unavailable();
    }

    private static Object unavailable() {
        throw new IllegalStateException("Firebase Sessions is not available in this build");
    }
}

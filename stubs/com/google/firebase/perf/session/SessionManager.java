// Stand-in for Firebase Performance Monitoring's SessionManager: only the shared instance the app
// asks for. Firebase Performance is not served here.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}

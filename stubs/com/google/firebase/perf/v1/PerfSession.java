// Stand-in for Firebase Performance Monitoring's PerfSession message. Firebase Performance is
// not served here.
package com.google.firebase.perf.v1;

public final class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}

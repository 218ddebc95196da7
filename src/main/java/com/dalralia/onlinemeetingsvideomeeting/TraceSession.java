package com.dalralia.onlinemeetingsvideomeeting;

import com.google.firebase.perf.v1.PerfSession;

import java.util.List;

/**
 * A performance-monitoring session a trace ran in, known by its id.
 */
public final class TraceSession {
    public final String sessionId;

    public TraceSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Builds the wire form of each session, in order; null when there are none.
     */
    public static PerfSession[] toPerfSessions(List<TraceSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        PerfSession[] result = new PerfSession[sessions.size()];
        for (int i = 0; i < sessions.size(); i++) {
            result[i] = new PerfSession(sessions.get(i).sessionId);
        }
        return result;
    }
}

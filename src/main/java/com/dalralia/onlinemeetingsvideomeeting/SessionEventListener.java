package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Receives a result delivered back to a session (for example an activity result).
 */
public interface SessionEventListener {
    void deliverResult(Object result);
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Receives the result an activity sent back, then finishes that activity.
 */
public interface Refreshable {
    void deliverResultAndFinish(Object result);
}

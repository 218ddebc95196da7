package com.dalralia.onlinemeetingsvideomeeting;

/** Runs each topic once its timeout has passed. */
public interface CallQueue {
    void schedule(long timeoutMs, String topic);
}

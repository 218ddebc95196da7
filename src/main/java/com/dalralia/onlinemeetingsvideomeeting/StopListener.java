package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when its owner stops.
 */
public interface StopListener {
    void dispatchStop();
}

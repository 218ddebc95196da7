package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Takes timed values (a long with a label) and can be reset.
 */
public interface EventRecorder {
    void recordValue(long value, String label);

    void reset();
}

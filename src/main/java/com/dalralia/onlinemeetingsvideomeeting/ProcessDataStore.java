package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A value store updated one transform at a time; data is the flow readers follow.
 */
public final class ProcessDataStore {
    public DataFlow data;
    public Object value;

    /** Runs the update on the current value and returns the new one. */
    public synchronized Object updateData(UpdateTransform update, ContinuationRef continuation) {
        value = update.invoke(value, continuation);
        return value;
    }
}

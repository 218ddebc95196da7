package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A preferences store: updates run a transform on the stored value; getData gives its flow.
 */
public interface PreferenceStore {
    Object updateData(SuspendTransform transform, ContinuationRef continuation);

    DataFlow getData();
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Turns a store's current value into its next value.
 */
public interface SuspendTransform {
    Object invoke(Object current, ContinuationRef continuation);
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The caller's continuation of a store update; this store updates at once, so it is never
 * resumed later.
 */
public interface ContinuationRef {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Work that can be called off before it finishes.
 */
public interface CancellableTask {
    void cancel();
}

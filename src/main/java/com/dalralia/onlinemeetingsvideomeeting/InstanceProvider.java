package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Supplies an instance; provide is the same as get.
 */
public interface InstanceProvider {
    Object get();

    default Object provide() {
        return get();
    }
}

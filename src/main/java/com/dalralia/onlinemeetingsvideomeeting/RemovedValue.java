/*
 * Immutable holder marking a cache entry as removed; toString wraps the entry in Removed[...].
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class RemovedValue {
    public final CacheEntry value;

    public RemovedValue(CacheEntry value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Removed[" + this.value + "]";
    }
}

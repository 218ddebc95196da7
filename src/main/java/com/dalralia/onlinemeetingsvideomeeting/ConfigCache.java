package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Holds the latest ConfigSnapshot of one kind (active or defaults).
 */
public final class ConfigCache {
    private volatile ConfigSnapshot snapshot;

    /** The stored snapshot, or null when none has been stored. */
    public ConfigSnapshot getBlocking() {
        return snapshot;
    }

    public void put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}

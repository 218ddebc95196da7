package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the performance-monitoring config flags. Each flag overrides the keys it is known by
 * (remote config key, full key, device cache key, flag name); a key it does not override is null.
 */
public abstract class FlagBase {
    public String getFlagName() {
        return null;
    }

    public String getRemoteKey() {
        return null;
    }

    public String getFullKey() {
        return null;
    }

    public String getDeviceCacheFlag() {
        return null;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Whether the session controller follows the activity lifecycle (enabled), and whether it is
 * attached now (set on resume, cleared on stop).
 */
public final class LifecycleFlags {
    public static boolean enabled;
    public static boolean attached;

    private LifecycleFlags() {
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Process-wide switch read by MeetingSdkManager's Supplier constructor.
 */
public final class ConfigFlags {
    public static boolean enabled;

    private ConfigFlags() {
    }
}

/*
 * Hands out one shared SettingsResolver, created lazily by the first getInstance call.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Resolves performance-monitoring settings; one shared instance.
 */
public final class SettingsResolver {
    private static SettingsResolver instance;

    /**
     * Synchronized, so two threads making the first call cannot each create an instance.
     */
    public static synchronized SettingsResolver getInstance() {
        if (instance == null) {
            instance = new SettingsResolver();
        }
        return instance;
    }
}

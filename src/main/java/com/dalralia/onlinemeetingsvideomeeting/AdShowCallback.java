package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Handed to the app-open ad when the splash shows it. The ad's own full-screen callback moves the
 * splash on, so this holds nothing.
 */
public final class AdShowCallback {
    /** Context key under which dispatchers (continuation interceptors) are registered. */
    public static final MarkerInterface Key = new MarkerInterface() {
    };
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Whether suggested (predicted) events are tracked; off until enabled.
 */
public final class SuggestedEventsTracker {
    public static final SuggestedEventsTracker INSTANCE = new SuggestedEventsTracker();
    public static boolean enabled;

    private SuggestedEventsTracker() {
    }
}

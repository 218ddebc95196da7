package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Holds the shared {@link ParametersBuilder} used when codeless events are logged.
 */
public final class ActivityTrackerRegistry {
    public static final ParametersBuilder builder = new ParametersBuilder();

    private ActivityTrackerRegistry() {
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Tracks app activation for codeless event logging; started is set the first time tracking is
 * switched on in this process.
 */
public final class ActivationTracker {
    public static final ActivationTracker INSTANCE = new ActivationTracker();
    public static boolean started;

    private ActivationTracker() {
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Whether its owner is started: true from ON_START until ON_STOP (WindowLifecycleObserver sets
 * it).
 */
public final class VisibilityTracker {
    public boolean visible;
}

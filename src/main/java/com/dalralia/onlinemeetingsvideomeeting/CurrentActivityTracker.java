/*
 * Keeps one process-wide tracker, created lazily through the companion, that remembers the last
 * activity given to setCurrentActivity without keeping it alive.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity last started (ActivityLifecycleDispatcher kind 3), held weakly.
 */
public final class CurrentActivityTracker {
    public static final Companion companion = new Companion();

    private WeakReference<Activity> currentActivity;

    public synchronized void setCurrentActivity(Activity activity) {
        this.currentActivity = new WeakReference<>(activity);
    }

    public synchronized Activity getCurrentActivity() {
        // Null before any activity was set, or after the remembered one was garbage collected.
        return currentActivity != null ? currentActivity.get() : null;
    }

    /** Holder of the single tracker. */
    public static final class Companion {
        private CurrentActivityTracker instance;

        public synchronized CurrentActivityTracker getInstance() {
            // Synchronized so concurrent first callers share one instance.
            if (instance == null) {
                instance = new CurrentActivityTracker();
            }
            return instance;
        }
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * App-events session state kept across activity lifecycle callbacks (ActivityLifecycleDispatcher
 * kind 1): the activity in front, how many activities are resumed and started, and the executors
 * the session tasks run on, one at a time.
 */
public final class AppEventsLifecycleTracker {
    public static final String TAG = "com.facebook.appevents.internal.ActivityLifecycleTracker";
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public static final Executor purchaseExecutor = Executors.newSingleThreadExecutor();
    // Resumed activities minus paused ones, never below zero.
    public static final AtomicInteger foregroundActivityCount = new AtomicInteger(0);
    // Started activities minus stopped ones.
    public static int activityReferences;
    public static WeakReference<Activity> currentActivity;
    public static long currentActivityAppearTime;
    public static String previousActivityName;
    // The task that would close the session after a pause, while one is pending.
    public static ScheduledFuture<?> currentFuture;
    // The current app-events session.
    public static SessionInfo currentSession;

    private AppEventsLifecycleTracker() {
    }

    /**
     * Cancels the pending session-closing task, if any.
     */
    public static synchronized void cancelCurrentTask() {
        if (currentFuture != null) {
            currentFuture.cancel(false);
        }
        currentFuture = null;
    }

    /** One app-events session: when it started, when its last activity was paused, and where. */
    public static final class SessionInfo {
        public final long startTime;
        public long lastEventTime;
        public String activityName;
        public int interruptionCount;

        public SessionInfo(long startTime) {
            this.startTime = startTime;
            this.lastEventTime = startTime;
        }
    }
}

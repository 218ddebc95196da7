package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Indexes the view tree of one activity once a second while codeless tracking is on (the indexed
 * size is kept in lastViewCount). The timer stops when the activity pauses.
 */
public final class ViewTreeIndexer {
    public static final long INDEXING_PERIOD_MILLIS = 1000L;

    public final WeakReference<Activity> activityReference;
    public Timer indexingTimer;
    public volatile int lastViewCount;
    /** Screenshots for ScreenshotTask are taken on the UI thread through this handler. */
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    public ViewTreeIndexer(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    public void schedule() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity activity = activityReference.get();
                if (activity == null || activity.getWindow() == null) {
                    return;
                }
                lastViewCount = countViews(activity.getWindow().getDecorView());
            }
        }, 0L, INDEXING_PERIOD_MILLIS);
        if (indexingTimer != null) {
            indexingTimer.cancel();
        }
        indexingTimer = timer;
    }

    /** Logs that a screenshot or view tree could not be taken. */
    public static void logFailure() {
        Log.e("ViewIndexer", "Failed to take screenshot.");
    }

    private static int countViews(View view) {
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countViews(group.getChildAt(i));
            }
        }
        return count;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's draws for a while after start; run() stops the watching. After ten
 * seconds of draws it takes itself off the view tree.
 */
public final class WindowDrawListener implements ViewTreeObserver.OnDrawListener, Runnable {
    public final Activity activity;
    public final long endWatchTimeMillis = SystemClock.uptimeMillis() + 10000;

    public WindowDrawListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDraw() {
        if (SystemClock.uptimeMillis() > endWatchTimeMillis) {
            // Listeners can't be removed from inside onDraw, so the removal is posted.
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Observes the views of one activity for suggested events.
 */
public final class ViewObserver {
    public final WeakReference<Activity> activityReference;

    public ViewObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    /**
     * Registers an observer for the activity (once) and marks it observed.
     */
    public static void startTracking(Activity activity) {
        int key = activity.hashCode();
        synchronized (ViewObserverRegistry.observers) {
            if (!ViewObserverRegistry.observers.containsKey(key)) {
                ViewObserverRegistry.observers.put(key, new ViewObserver(activity));
            }
        }
        SuggestedEventRules.observers.add(key);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Activities whose views are matched against codeless event rules, by activity hash code.
 */
public final class ViewMatcher {
    public static final Companion companion = new Companion();

    // Activity hash code to the activity, held weakly.
    public final Object activityMap = new HashMap<Integer, WeakReference<Activity>>();

    @SuppressWarnings("unchecked")
    public synchronized void addActivity(Activity activity) {
        ((HashMap<Integer, WeakReference<Activity>>) activityMap).put(activity.hashCode(), new WeakReference<>(activity));
    }

    @SuppressWarnings("unchecked")
    public synchronized void removeActivity(Activity activity) {
        ((HashMap<Integer, WeakReference<Activity>>) activityMap).remove(activity.hashCode());
    }

    /** Holder of the single matcher. */
    public static final class Companion {
        private ViewMatcher instance;

        public synchronized ViewMatcher getInstance() {
            if (instance == null) {
                instance = new ViewMatcher();
            }
            return instance;
        }
    }
}

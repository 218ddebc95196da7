package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

/**
 * Holds the activity an observer updates.
 */
public class ActivityObserverHost {
    public final Activity activity;

    public ActivityObserverHost(Activity activity) {
        this.activity = activity;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;

/**
 * Resume hook of the app-events trackers: keeps the class name of the activity last resumed, which
 * the event rules are matched against.
 */
public final class ResumeHooks {
    public static volatile String lastResumedActivity;

    private ResumeHooks() {
    }

    public static void onActivityResumed(Activity activity) {
        lastResumedActivity = activity.getClass().getName();
    }
}

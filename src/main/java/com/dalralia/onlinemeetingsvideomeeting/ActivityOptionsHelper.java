package com.dalralia.onlinemeetingsvideomeeting;

import android.app.ActivityOptions;

/**
 * Sets whether the launching app's identity is shared with the launched activity (API 34+).
 */
public final class ActivityOptionsHelper {

    private ActivityOptionsHelper() {
    }

    public static void configure(ActivityOptions options, boolean allowed) {
        options.setShareIdentityEnabled(allowed);
    }
}

/*
 * Returns a new ActivityOptions from makeBasic, with no animation or other launch setting applied.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.ActivityOptions;

/**
 * Makes plain activity options.
 */
public final class ActivityOptionsFactory {

    private ActivityOptionsFactory() {
    }

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}

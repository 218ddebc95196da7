package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * Watches whether the battery is not low for work constraints; it keeps the application context and the task runner that
 * delivers changes.
 */
public final class BatteryLevelTracker {
    public final Context appContext;
    public final TaskRunner taskRunner;

    public BatteryLevelTracker(Context appContext, TaskRunner taskRunner) {
        this.appContext = appContext;
        this.taskRunner = taskRunner;
    }
}

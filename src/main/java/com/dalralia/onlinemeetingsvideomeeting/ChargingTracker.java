package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * Watches whether the device is charging for work constraints; it keeps the application context and the task runner that
 * delivers changes.
 */
public final class ChargingTracker {
    public final Context appContext;
    public final TaskRunner taskRunner;

    public ChargingTracker(Context appContext, TaskRunner taskRunner) {
        this.appContext = appContext;
        this.taskRunner = taskRunner;
    }
}

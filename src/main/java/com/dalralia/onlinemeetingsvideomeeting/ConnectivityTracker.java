package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * Watches the network connection state for work constraints; it keeps the application context and the task runner that
 * delivers changes.
 */
public final class ConnectivityTracker {
    public final Context appContext;
    public final TaskRunner taskRunner;

    public ConnectivityTracker(Context appContext, TaskRunner taskRunner) {
        this.appContext = appContext;
        this.taskRunner = taskRunner;
    }
}

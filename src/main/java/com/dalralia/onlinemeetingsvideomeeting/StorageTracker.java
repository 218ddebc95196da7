package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * Tracks whether device storage is low, for work constraints; registered with the application
 * context and updated on the task runner.
 */
public final class StorageTracker {
    public final Context context;
    public final TaskRunner taskRunner;

    public StorageTracker(Context context, TaskRunner taskRunner) {
        this.context = context;
        this.taskRunner = taskRunner;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Crash-reporter work chosen by kind, run through com.facebook.login.OooO00o kind 15.
 * <ul>
 * <li>2: the background half of start-up (first = the runner, second = the settings in force).
 * This app keeps no crash files from earlier sessions, so there is nothing to send: the step is
 * logged and ends with a completed task.</li>
 * </ul>
 */
public final class TaskRunnable implements Callable<Task<Void>> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Task<Void> call() {
        switch (kind) {
            case 2:
                Log.d("FirebaseCrashlytics", "Background initialization finished");
                return Tasks.forResult(null);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

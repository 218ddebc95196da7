/*
 * Logs one fatal exception when the task runs: the constructor stores the controller, the
 * millisecond timestamp, the throwable, the dying thread and the settings, and call writes the
 * thread, time and throwable as one error log entry.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Records one fatal exception on the crash controller's worker: which thread died, when, and
 * with what.
 */
public final class UncaughtExceptionTask implements Callable<Object> {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable exception;
    public final Thread thread;
    public final TaskOptions settings;

    public UncaughtExceptionTask(CrashController controller, long timestampMillis, Throwable exception, Thread thread, TaskOptions settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.exception = exception;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Passing the throwable as Log.e's third argument makes its stack trace part of the entry,
        // after the message with the thread name and the raw millisecond timestamp.
        Log.e("FirebaseCrashlytics", "Fatal exception on thread " + thread.getName() + " at " + timestampMillis, exception);
        // Callable needs a return value; null carries no result.
        return null;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * Work-manager logger. get() gives the shared instance; log() writes a debug line (with the
 * throwables' stack traces, when given), logError() reports a worker that cannot be delegated to.
 */
public final class Logger3 {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
    private static final Logger3 INSTANCE = new Logger3();

    public static Logger3 get() {
        return INSTANCE;
    }

    public void log(Throwable... throwables) {
        if (throwables.length == 0) {
            Log.d(TAG, "Constraint tracking worker state changed");
        }
        for (Throwable throwable : throwables) {
            Log.d(TAG, "Delegated worker threw an exception", throwable);
        }
    }

    public void logError() {
        Log.e(TAG, "No worker to delegate to.");
    }
}

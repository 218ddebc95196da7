package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * Base of the permission callbacks (onEvent runs once the permissions are granted) and home of
 * the engine's last-resort error reporting.
 */
public abstract class ThrowableLogger {
    /** The subscribe action that does nothing. */
    public static final Interval emptyAction = new Interval();

    public abstract void onEvent();

    /** An error nobody can receive any more (a disposed observer). */
    public static void logError(Throwable throwable) {
        reportError(throwable);
    }

    public static void reportError(Throwable throwable) {
        Log.e("ThrowableLogger", "undeliverable error", throwable);
    }
}

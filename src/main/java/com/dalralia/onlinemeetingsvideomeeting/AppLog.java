/*
 * Formats with String.format and logs at warning level; a bad format throws before logging.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * Formatted warnings under a tag.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}

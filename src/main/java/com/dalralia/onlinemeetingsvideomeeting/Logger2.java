/*
 * Writes value arrays to logcat under the "VideoSDK" tag at one priority per method: write at
 * debug, error at error, logValues at info and the instance method log at warn, each going through
 * join.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.Arrays;

/**
 * Log writer of the meeting engine (tag "VideoSDK"). Values are joined and written to logcat.
 */
public class Logger2 {
    public static final String TAG = "VideoSDK";
    public static Logger2 instance;

    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    public static void write(Object[] values) {
        Log.d(TAG, join(values));
    }

    public static void error(Object[] values) {
        Log.e(TAG, join(values));
    }

    public static void logValues(Object[] values) {
        Log.i(TAG, join(values));
    }

    public void log(Object[] values) {
        Log.w(TAG, join(values));
    }

    /**
     * For {"a", 1} this gives "[a, 1]"; a null array logs an empty line instead of "null".
     */
    private static String join(Object[] values) {
        return values == null ? "" : Arrays.toString(values);
    }
}

/*
 * Writes the engine's messages to the Android log under one fixed tag and hands out a single
 * lazily made shared Logger2. Methods that take text write it at debug, warning or verbose
 * priority, while the no-argument markers write fixed texts. Nothing here keeps state apart from
 * the Logger2 instance.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.Arrays;

/**
 * The engine's debug log (tag "VideoSDK"). The many named entry points only mark where the engine
 * is; those with a text write it.
 */
public final class DebugLog {
    private static final String TAG = "VideoSDK";

    private DebugLog() {
    }

    /** The engine's shared logger (every tag writes under "VideoSDK"). */
    public static synchronized Logger2 getLogger(String tag) {
        // Made on the first call only; the class-level lock stops two racing first calls from
        // making two instances. The tag argument plays no part.
        if (Logger2.instance == null) {
            Logger2.instance = new Logger2(0);
        }
        return Logger2.instance;
    }

    public static Logger2 withTag(String tag) {
        return getLogger(tag);
    }

    public static Logger2 forTag(String tag) {
        return getLogger(tag);
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message, String level) {
        // The level is only a text prefix and the priority stays debug, so ("x", "W") writes "W:
        // x".
        Log.d(TAG, level + ": " + message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void logFailure(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logDetail(String message) {
        log(message);
    }

    public static void trace(Object[] values) {
        // A null array is written as "null".
        Log.v(TAG, Arrays.toString(values));
    }

    public static void log() {
        // Every marker below that calls log() writes this same "step" line, so those calls look
        // identical in the log.
        Log.v(TAG, "step");
    }

    public static void trace() {
        log();
    }

    public static void enter() {
        log();
    }

    public static void init() {
        log();
    }

    public static void ensureInitialized() {
        log();
    }

    public static void checkState() {
        log();
    }

    public static void info() {
        log();
    }

    public static void logEvent() {
        log();
    }

    public static void logStatus() {
        log();
    }

    public static void logProducerEvent() {
        log();
    }

    public static void logConsumerEvent() {
        log();
    }

    public static void warn() {
        Log.w(TAG, "unexpected state");
    }

    public static void error() {
        Log.e(TAG, "gave up");
    }

    public static void report() {
        // Writes the same "unexpected state" warning as warn.
        warn();
    }

    public static void logParseError() {
        Log.w(TAG, "JSON error");
    }
}

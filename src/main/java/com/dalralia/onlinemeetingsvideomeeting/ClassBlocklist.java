package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash guard for optional features (app events, codeless tracking, ...). Code runs a feature only
 * while its object or class is not blocked; a throwable from the feature is handed here instead
 * of escaping, which logs it and blocks that object or class for the rest of the process.
 */
public class ClassBlocklist {
    private static final Set<Object> blocked = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * True once a throwable was reported for this object (or class).
     */
    public static boolean isBlocked(Object target) {
        return target != null && blocked.contains(target);
    }

    public static boolean isDisabled(Object target) {
        return isBlocked(target);
    }

    /**
     * Logs the throwable and blocks the object (or class) it came from.
     */
    public static void handleThrowable(Object target, Throwable throwable) {
        if (target == null) {
            return;
        }
        blocked.add(target);
        Log.w("ClassBlocklist", "disabled " + target + " after a failure", throwable);
    }

    public static void report(Object target, Throwable throwable) {
        handleThrowable(target, throwable);
    }

    public static void reportError(Object target, Throwable throwable) {
        handleThrowable(target, throwable);
    }

    public static void reportFailure(Object target, Throwable throwable) {
        handleThrowable(target, throwable);
    }
}

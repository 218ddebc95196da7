package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield: a feature (a class or an object) whose code threw is switched off for the rest of
 * the process instead of crashing the app.
 */
public final class ExceptionGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ExceptionGuard() {
    }

    public static boolean isDisabled(Object feature) {
        return disabled.contains(feature);
    }

    /** Records the failure and switches the feature off. */
    public static void handle(Object feature, Throwable error) {
        disabled.add(feature);
        Log.w("ExceptionGuard", "Feature disabled after an error: " + feature, error);
    }
}

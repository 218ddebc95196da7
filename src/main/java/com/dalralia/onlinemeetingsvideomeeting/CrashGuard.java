/*
 * Keeps a process-wide set of owners whose code threw: report adds the owner and logs a warning,
 * and isCrashing or isBlocked checks membership before code is called.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Remembers the objects (or classes) whose code threw, so callers skip them from then on.
 */
public final class CrashGuard {
    /**
     * Compared by identity, so owners with their own equals stay distinct; synchronized because
     * reports can come from any thread, and nothing is ever removed.
     */
    private static final Set<Object> crashed = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return crashed.contains(owner);
    }

    public static boolean isBlocked(Object owner) {
        return isCrashing(owner);
    }

    public static void report(Object owner, Throwable throwable) {
        crashed.add(owner);
        Log.w("CrashGuard", "disabled after an error in " + owner, throwable);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        report(owner, throwable);
    }
}

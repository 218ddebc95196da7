package com.dalralia.onlinemeetingsvideomeeting;

import android.util.TypedValue;

/**
 * Per-thread TypedValue reused by resource lookups.
 */
public final class ThreadLocalStore {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    private ThreadLocalStore() {
    }
}

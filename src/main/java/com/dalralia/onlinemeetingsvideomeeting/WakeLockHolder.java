package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.stats.WakeLock;

/**
 * Wake lock held while a message intent is handed to the messaging service. Reference counted:
 * each wakeful intent acquires it once (with acquireTimeout) and releases it when handled.
 */
public final class WakeLockHolder {
    public static final Object lock = new Object();
    public static WakeLock wakeLock;
    // Longest time one acquire holds the lock, in milliseconds.
    public static final long acquireTimeout = 60000L;

    private WakeLockHolder() {
    }
}

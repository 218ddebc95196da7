package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Holds a per-thread flag.
 */
public final class ThreadLocalHolder2 {
    public final ThreadLocal<Boolean> threadLocal = new ThreadLocal<>();
}

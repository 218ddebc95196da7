package com.dalralia.onlinemeetingsvideomeeting;

/** Padding, in slots, kept around hot queue fields so they do not share a cache line. */
public final class CacheLinePadding {
    /** 128 bytes of padding counted in object references of the running VM. */
    public static final int value = 128 / UnsafeAccess.UNSAFE.arrayIndexScale(Object[].class);

    private CacheLinePadding() {
    }
}

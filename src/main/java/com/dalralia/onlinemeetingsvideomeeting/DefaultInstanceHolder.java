package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The single shared instance ValueSupplier2 hands out for variant 4.
 */
public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

    private DefaultInstanceHolder() {
    }
}

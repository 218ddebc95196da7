package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The single shared instance ValueSupplier2 hands out for any variant without its own value.
 */
public final class FallbackInstanceHolder {
    public static final FallbackInstanceHolder INSTANCE = new FallbackInstanceHolder();

    private FallbackInstanceHolder() {
    }
}

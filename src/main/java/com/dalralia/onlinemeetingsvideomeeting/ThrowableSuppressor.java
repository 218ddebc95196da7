package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Attaches one throwable to another as suppressed.
 */
public final class ThrowableSuppressor {
    public static final ThrowableSuppressor INSTANCE = new ThrowableSuppressor();

    public void addSuppressed(Throwable throwable, Throwable exception) {
        throwable.addSuppressed(exception);
    }
}

/*
 * Pairs a failure cause with a handled flag that is stored as an int, so the public field updater
 * can change it atomically. toString shows the runtime class's simple name and the cause.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {

    /**
     * 1 means handled and 0 means not handled; AtomicIntegerFieldUpdater requires the field to be
     * volatile.
     */
    private volatile int _handled;
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled");

    public final Throwable cause;

    public CompletionState(boolean handled, final Throwable cause) {
        this.cause = cause;
        this._handled = (handled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }
}

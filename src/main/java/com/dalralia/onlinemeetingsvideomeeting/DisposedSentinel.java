/*
 * A singleton marker that is stored in an AtomicReference to record that the slot has been
 * disposed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposedSentinel implements Disposable {
    DISPOSED;

    /**
     * The plain read skips the swap when the slot is already disposed. getAndSet lets only the
     * caller that swaps out a live value dispose it, and a null value is skipped.
     */
    public static void disposeReference(AtomicReference reference) {
        Disposable d = (Disposable) reference.get();
        DisposedSentinel disposed = DISPOSED;
        if (d != disposed) {
            d = (Disposable) reference.getAndSet(disposed);
            if (d != disposed && d != null) {
                d.dispose();
            }
        }
    }

    @Override
    public final void dispose() {
        // Sentinel
    }
}

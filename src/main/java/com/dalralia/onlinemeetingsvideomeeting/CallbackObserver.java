/*
 * Holds a Disposable in its own atomic reference and forwards errors to a SubscriberCallback once.
 * After the first error or dispose() it holds DisposedSentinel.DISPOSED, and any later error goes
 * to ThrowableLogger instead.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -3434801548987643227L;





    @Override
    public final void dispose() {
        DisposedSentinel.disposeReference(this);
    }

    public final boolean isDisposed() {
        return get() == DisposedSentinel.DISPOSED;
    }

    public final void onError(Throwable th) {
        if (!isDisposed()) {
            // The finally block disposes even if the callback throws, so a second onError finds
            // the sentinel and only logs.
            try {
                ((SubscriberCallback) this.observer).onError(th);
                return;
            } finally {
                DisposedSentinel.disposeReference(this);
            }
        }

        ThrowableLogger.logError(th);
    }

    @Override
    public final String toString() {
        return NullChecks.concatFour(CallbackObserver.class.getSimpleName(), "{", super.toString(), "}");
    }


    public final Object observer;


    public CallbackObserver(SubscriberCallback consumer) {
        this.observer = consumer;

    }

}

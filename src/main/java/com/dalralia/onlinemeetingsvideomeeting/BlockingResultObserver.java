package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for a single value or error from a source; await blocks until one arrives.
 */
public final class BlockingResultObserver extends CountDownLatch implements SubscriberCallback {
    public String value;
    public Throwable error;
    public CallbackObserver upstream;
    public volatile boolean disposed;

    public BlockingResultObserver(int count) {
        super(count);
    }

    @Override
    public void onSubscribe(CallbackObserver subscription) {
        this.upstream = subscription;
        if (disposed) {
            subscription.dispose();
        }
    }

    @Override
    public void onNext(Object obj) {
        this.value = (String) obj;
        countDown();
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    /** Stops listening; an upstream already known is disposed too. */
    public void dispose() {
        disposed = true;
        CallbackObserver current = upstream;
        if (current != null) {
            current.dispose();
        }
    }
}

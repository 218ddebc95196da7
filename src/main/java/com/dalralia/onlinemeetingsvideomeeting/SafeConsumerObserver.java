/*
 * Subscriber that forwards each value to one consumer and each failure to another, using its own
 * AtomicReference slot to hold the upstream CallbackObserver or the DISPOSED sentinel. onSubscribe
 * must run first to store the upstream. onNext and onError stop forwarding once the slot holds
 * DISPOSED. A failure in the value consumer disposes the upstream and is routed to onError.
 * onError marks the slot disposed before calling the error consumer, so later errors go to
 * ThrowableLogger.reportError instead.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SafeConsumerObserver extends AtomicReference implements SubscriberCallback, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final ValueConsumer nextConsumer;
    public final ValueConsumer errorConsumer;
    public final Interval subscribeAction;

    public SafeConsumerObserver(ValueConsumer nextConsumer, ValueConsumer errorConsumer) {
        super();
        Interval interval = ThrowableLogger.emptyAction;
        this.nextConsumer = nextConsumer;
        this.errorConsumer = errorConsumer;
        this.subscribeAction = interval;
    }

    @Override
    public final void dispose() {
        DisposedSentinel.disposeReference(this);
    }

    @Override
    public final void onSubscribe(CallbackObserver aChannel) {
        // The loop retries only while the slot is still null. If something is already stored, the
        // new upstream is disposed, and unless the slot holds DISPOSED the duplicate subscription
        // is reported as an AlreadySetException.
        while (!compareAndSet(null, aChannel)) {
            if (get() != null) {
                DisposedSentinel.disposeReference(aChannel);
                if (get() != DisposedSentinel.DISPOSED) {
                    AlreadySetException alreadySetException = new AlreadySetException("Disposable already set!");
                    ThrowableLogger.reportError(alreadySetException);
                    return;
                }
                return;
            }
        }
        try {
            // the subscribe action does nothing; only its presence is checked
            this.subscribeAction.getClass();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            DisposedSentinel.disposeReference(aChannel);
            onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (get() != DisposedSentinel.DISPOSED) {
            try {
                this.nextConsumer.accept((Serializable) obj);
            } catch (Throwable th) {
                ErrorReporter.report(th);
                ((Disposable) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        Object obj = get();
        DisposedSentinel disposedSentinel = DisposedSentinel.DISPOSED;
        if (obj == disposedSentinel) {
            ThrowableLogger.reportError(th);
            return;
        }
        lazySet(disposedSentinel);
        try {
            this.errorConsumer.accept(th);
        } catch (Throwable th2) {
            ErrorReporter.report(th2);
            // The original error and the error consumer's own failure are reported together.
            MultipleErrorsException multipleErrorsException = new MultipleErrorsException((List) Arrays.asList(new Throwable[]{th, th2}));
            ThrowableLogger.reportError(multipleErrorsException);
        }
    }
}

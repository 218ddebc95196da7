/*
 * Holds the collaborators of a call, fixed at construction, and folds the given interceptor list
 * into one SpanProcessor; it also carries a lock object and a volatile slot for a cached Deferred.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Objects;

public final class ChainedCall {

    public final Object lock = new Object();

    /**
     * volatile, so a Deferred stored by one thread is visible to reads on other threads.
     */
    public volatile Deferred cachedResult = null;

    // The time source (a SystemClock); only kept here.
    public final ConfigStream.Clock clientFactory;
    public final CallbackHandler callback;
    public final boolean hasCallback;
    public final RetryPolicy retryPolicy;
    public final ConnectionPoolSupplier connectionPool;
    public final l eventListener;
    public final SpanProcessor interceptors;

    public ChainedCall(
            final ConfigStream.Clock clientFactory,
            final CallbackHandler callback,
            final RetryPolicy retryPolicy,
            final ConnectionPoolSupplier connectionPool,
            final l eventListener,
            final ArrayList<SpanProcessor> interceptors) {
        this.clientFactory = clientFactory;
        this.callback = callback;
        // Computed once; a null callback makes hasCallback false.
        this.hasCallback = Objects.nonNull(callback);
        this.retryPolicy = retryPolicy;
        this.connectionPool = connectionPool;
        this.eventListener = eventListener;

        final ArrayList<SpanProcessor> list = new ArrayList<>();
        for (SpanProcessor interceptor : interceptors)
            list.add(interceptor);
        // None gives the shared NoopInterceptor, one is used as is, and two or more are wrapped in
        // a MultiSpanProcessor over a further copy; for example, three interceptors give one
        // MultiSpanProcessor.
        this.interceptors = list.isEmpty() ? NoopInterceptor.INSTANCE
                : list.size() == 1 ? list.get(0)
                : new MultiSpanProcessor(new ArrayList<>(list));
    }
}

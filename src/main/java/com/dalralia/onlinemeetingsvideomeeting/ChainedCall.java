package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Objects;

public final class ChainedCall {

    public final Object lock = new Object();

    public volatile Deferred cachedResult = null;

    public final MarkerKind clientFactory;
    public final CallbackHandler callback;
    public final boolean hasCallback;
    public final RetryPolicy retryPolicy;
    public final ConnectionPoolSupplier connectionPool;
    public final l eventListener;
    public final CallInterceptor interceptors;

    public ChainedCall(
            final MarkerKind clientFactory,
            final CallbackHandler callback,
            final RetryPolicy retryPolicy,
            final ConnectionPoolSupplier connectionPool,
            final l eventListener,
            final ArrayList<CallInterceptor> interceptors) {
        this.clientFactory = clientFactory;
        this.callback = callback;
        // Records whether a callback was given.
        this.hasCallback = Objects.nonNull(callback);
        this.retryPolicy = retryPolicy;
        this.connectionPool = connectionPool;
        this.eventListener = eventListener;

        // The interceptors are copied into a new list, so later changes to the caller's list are
        // not seen.
        final ArrayList<CallInterceptor> list = new ArrayList<>();
        for (CallInterceptor interceptor : interceptors)
            list.add(interceptor);
        // No interceptors gives NoopInterceptor, one is used directly, and several are wrapped in
        // O00000OO with a further copy.
        this.interceptors = list.isEmpty() ? NoopInterceptor.INSTANCE
                : list.size() == 1 ? list.get(0)
                : new O00000OO(new ArrayList<>(list));
    }
}

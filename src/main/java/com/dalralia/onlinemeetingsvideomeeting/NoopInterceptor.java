package com.dalralia.onlinemeetingsvideomeeting;

/** The span processor a ChainedCall uses when it was given none: it wants no callbacks and does nothing. */
public final class NoopInterceptor implements SpanProcessor {
    public static final NoopInterceptor INSTANCE = new NoopInterceptor();

    private NoopInterceptor() {
    }

    @Override
    public boolean isStartRequired() {
        return false;
    }

    @Override
    public boolean isEndRequired() {
        return false;
    }

    @Override
    public void onStart(ReadableSpan span) {
    }

    @Override
    public void onEnd(ScopeHandle scope, ReadableSpan span) {
    }

    @Override
    public Deferred forceFlush() {
        return Deferred.SUCCEEDED;
    }

    @Override
    public Deferred shutdown() {
        return Deferred.SUCCEEDED;
    }
}

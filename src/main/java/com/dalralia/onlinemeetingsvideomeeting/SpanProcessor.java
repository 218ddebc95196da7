package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when spans start and end. isStartRequired / isEndRequired say which of the two callbacks
 * the processor wants, so a composite calls only those that need it.
 */
public interface SpanProcessor {
    boolean isStartRequired();

    boolean isEndRequired();

    void onStart(ReadableSpan span);

    void onEnd(ScopeHandle scope, ReadableSpan span);

    Deferred forceFlush();

    Deferred shutdown();
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Sends finished spans somewhere; flushing and shutting down complete asynchronously.
 */
public interface SpanExporter {
    Deferred forceFlush();

    Deferred shutdown();
}

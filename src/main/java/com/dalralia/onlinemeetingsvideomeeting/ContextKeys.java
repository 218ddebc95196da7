package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Shared context keys.
 */
public final class ContextKeys {
    // The current span is stored under this key.
    public static final ContextKey SPAN_KEY = new ContextKey("opentelemetry-trace-span-key");

    private ContextKeys() {
    }
}

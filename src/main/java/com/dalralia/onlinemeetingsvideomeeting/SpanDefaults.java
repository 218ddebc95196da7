package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Span used when neither the caller nor the current scope gives one. No fallback span is
 * configured: null has the same effect as an invalid span (all-zero span id), the caller then
 * parents on its root span.
 */
public final class SpanDefaults {
    public static final Callback2 FALLBACK = null;

    private SpanDefaults() {
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;
import java.util.List;

/**
 * Text-map propagator of the trace context. DEFAULT carries the W3C "traceparent" and
 * "tracestate" fields.
 */
public final class TextPropagator {
    public static final TextPropagator DEFAULT = new TextPropagator(Arrays.asList("traceparent", "tracestate"));

    public final List<String> fields;

    public TextPropagator(List<String> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "TextPropagator" + fields;
    }
}

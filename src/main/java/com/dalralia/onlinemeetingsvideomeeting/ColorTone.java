package com.dalralia.onlinemeetingsvideomeeting;

import java.util.LinkedHashMap;

/**
 * A tracer for one instrumentation scope of a ColorSpec provider.
 */
public final class ColorTone {
    public final ColorSpec provider;
    public final String scopeName;

    public ColorTone(ColorSpec provider, String scopeName) {
        this.provider = provider;
        this.scopeName = scopeName;
    }

    public RequestBuilder spanBuilder(String spanName) {
        return new SpanRequest(spanName);
    }

    /**
     * Collects a span's name, attributes and parent context. No span object is made here: build
     * gives null (callers skip a null span), since spans are not recorded in this build.
     */
    public final class SpanRequest implements RequestBuilder {
        public final String spanName;
        public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        public ContextSource parent;

        SpanRequest(String spanName) {
            this.spanName = spanName;
        }

        @Override
        public RequestBuilder addHeader(String name, String header) {
            headers.put(name, header);
            return this;
        }

        @Override
        public RequestBuilder setTarget(ContextSource parent) {
            this.parent = parent;
            return this;
        }

        @Override
        public Callback2 build() {
            return null;
        }
    }
}

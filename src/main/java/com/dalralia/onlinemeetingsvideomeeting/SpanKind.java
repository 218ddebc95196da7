/*
 * Keeps a span's attributes as a read-only copy of the given map that keeps insertion order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A span's attributes: keys with their values, in insertion order.
 */
public final class SpanKind {
    public final Map<Object, Object> entries;

    public SpanKind(Map<Object, Object> entries) {
        // Copying first detaches the attributes from the caller's map; the wrapper then makes put
        // and remove throw.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    public void forEach(BiConsumer consumer) {
        entries.forEach(consumer);
    }
}

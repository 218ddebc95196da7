package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;

/**
 * An immutable telemetry context: a flat array of key, value, key, value entries. current() is
 * the context attached to the calling thread (the empty root when none is); with(span) returns a
 * copy that holds the span under ContextKeys.SPAN_KEY.
 */
public final class ScopeHandle implements ContextSource {
    public static final ScopeHandle ROOT = new ScopeHandle(new Object[0]);
    private static final ThreadLocal<ScopeHandle> CURRENT = new ThreadLocal<>();

    public final Object[] entries;

    public ScopeHandle(Object[] entries) {
        this.entries = entries;
    }

    public static ScopeHandle current() {
        ScopeHandle scope = CURRENT.get();
        return scope != null ? scope : ROOT;
    }

    public ScopeHandle with(Callback2 span) {
        Object key = ContextKeys.SPAN_KEY;
        for (int i = 0; i < entries.length; i += 2) {
            if (entries[i] == key) {
                // The key is already there: replace its value, unless it is the same span.
                if (entries[i + 1] == span) {
                    return this;
                }
                Object[] copy = entries.clone();
                copy[i + 1] = span;
                return new ScopeHandle(copy);
            }
        }
        Object[] copy = Arrays.copyOf(entries, entries.length + 2);
        copy[entries.length] = key;
        copy[entries.length + 1] = span;
        return new ScopeHandle(copy);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A telemetry span: attributes and events are added, flush ends it; its context (the span ids)
 * parents child spans.
 */
public interface Callback2 {
    void addAttribute(String key, String value);

    void addEvent(int status, String message);

    void flush();

    Object getContext();

    /**
     * The span the context holds under ContextKeys.SPAN_KEY, or a span with an invalid context
     * (all-zero ids, not sampled) when it holds none.
     */
    static Callback2 fromContext(ContextSource context) {
        if (context instanceof ScopeHandle) {
            Object[] entries = ((ScopeHandle) context).entries;
            for (int i = 0; i < entries.length; i += 2) {
                if (entries[i] == ContextKeys.SPAN_KEY && entries[i + 1] instanceof Callback2) {
                    return (Callback2) entries[i + 1];
                }
            }
        }
        return InvalidSpan.INSTANCE;
    }

    /** A span that records nothing; its context is invalid. */
    final class InvalidSpan implements Callback2 {
        static final InvalidSpan INSTANCE = new InvalidSpan();
        private static final ParentBasedConfig INVALID_CONTEXT = new ParentBasedConfig(
                "00000000000000000000000000000000", ParentBasedConfig.INVALID_SPAN_ID, (byte) 0,
                new PairList(java.util.Collections.emptyList()), false, null);

        private InvalidSpan() {
        }

        @Override
        public void addAttribute(String key, String value) {
        }

        @Override
        public void addEvent(int status, String message) {
        }

        @Override
        public void flush() {
        }

        @Override
        public Object getContext() {
            return INVALID_CONTEXT;
        }
    }
}

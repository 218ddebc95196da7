package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Helpers for the providers of what a JSON null becomes.
 */
public final class NullValueUtil {
    private NullValueUtil() {
    }

    /** True for the provider that means "skip": a JSON null leaves the property untouched. */
    public static boolean isSkipper(NullProvider provider) {
        return provider == SkipNulls.INSTANCE;
    }

    /** The provider whose nulls are skipped rather than set. */
    public static final class SkipNulls implements NullProvider {
        public static final SkipNulls INSTANCE = new SkipNulls();

        private SkipNulls() {
        }

        @Override
        public Object getNullValue(DeserializationContext2 context) {
            return null;
        }
    }
}

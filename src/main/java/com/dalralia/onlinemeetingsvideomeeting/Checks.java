package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;

/**
 * Argument checks in the style of Kotlin's generated null checks.
 */
public final class Checks {
    public static final Iterable EMPTY_ITERABLE = Collections.emptySet();

    private Checks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}

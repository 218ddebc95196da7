package com.facebook.internal;

import java.util.Collection;

/**
 * Argument checks.
 */
public final class OooO0oO {
    private OooO0oO() {
    }

    /** Throws unless the collection is non-empty and holds no null. */
    public static void OooO(Collection<?> container) {
        if (container.isEmpty()) {
            throw new IllegalArgumentException("Container cannot be empty");
        }
        for (Object item : container) {
            if (item == null) {
                throw new NullPointerException("Container cannot contain null values");
            }
        }
    }
}

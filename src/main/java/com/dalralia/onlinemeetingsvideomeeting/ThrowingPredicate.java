/*
 * Predicate whose test never returns normally: it calls ViewVisibilityUtils.requireNull, then
 * throws.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.function.Predicate;

public final class ThrowingPredicate implements Predicate {
    @Override
    public final boolean test(Object value) {
        ViewVisibilityUtils.requireNull(value);
        throw null;
    }
}

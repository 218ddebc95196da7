package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of trigger entries shared by settings objects; two states are equal when they hold the
 * same entries.
 */
public final class SharedState {
    public final Set<Object> value = new HashSet<>();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SharedState && value.equals(((SharedState) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}

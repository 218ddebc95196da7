package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of trigger entries shared by settings objects; two states are equal when they hold the
 * same entries.
 */
public final class SharedState {
    public final Set<Object> entries = new HashSet<>();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SharedState && entries.equals(((SharedState) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/**
 * An immutable attribute map stored as a flat array: key, value, key, value, sorted by key name.
 */
public final class ImmutableMap {
    /** Orders KeyValueEntry keys by name; a null key sorts first. */
    public static final Comparator<Object> keyComparator = (a, b) -> {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((KeyValueEntry) a).name.compareTo(((KeyValueEntry) b).name);
    };

    public final Object[] data;

    public ImmutableMap(Object[] data) {
        this.data = data;
    }
}

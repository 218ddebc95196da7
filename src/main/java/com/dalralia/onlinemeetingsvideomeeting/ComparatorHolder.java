package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/** A sorted collection's holder of the comparator it is ordered by. */
public class ComparatorHolder {
    public Comparator comparator;

    /**
     * Sorts the first count values with comparator into a snapshot; values the comparator finds
     * equal are kept once (the first one).
     */
    public static SortedSetSnapshot create(Comparator comparator, int count, Object[] values) {
        Object[] sorted = java.util.Arrays.copyOf(values, count);
        java.util.Arrays.sort(sorted, comparator);
        java.util.ArrayList unique = new java.util.ArrayList(count);
        for (Object value : sorted) {
            if (unique.isEmpty() || comparator.compare(unique.get(unique.size() - 1), value) != 0) {
                unique.add(value);
            }
        }
        return new SortedSetSnapshot(unique, comparator);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sorting of flat key/value arrays.
 */
public final class ArraysHelper {

    private ArraysHelper() {
    }

    /**
     * Sorts the pairs of source between from and to (key at even offsets) by key, stably, and
     * writes them to the same positions of dest. Example: [b,1,a,2] gives [a,2,b,1].
     */
    public static void sort(Object[] source, int from, int to, Object[] dest, Comparator comparator) {
        List<Object[]> pairs = new ArrayList<>();
        for (int i = from; i + 1 < to; i += 2) {
            pairs.add(new Object[] {source[i], source[i + 1]});
        }
        pairs.sort((p, q) -> comparator.compare(p[0], q[0]));
        int index = from;
        for (Object[] pair : pairs) {
            dest[index++] = pair[0];
            dest[index++] = pair[1];
        }
    }
}

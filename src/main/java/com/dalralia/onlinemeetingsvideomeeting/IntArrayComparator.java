package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/**
 * Orders int arrays by the value at one index (column), smallest first.
 */
public final class IntArrayComparator implements Comparator<int[]> {
    public final int column;

    public IntArrayComparator(int column) {
        this.column = column;
    }

    @Override
    public final int compare(int[] first, int[] second) {
        return Integer.compare(first[column], second[column]);
    }
}

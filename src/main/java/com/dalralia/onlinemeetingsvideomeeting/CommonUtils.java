package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Small list, enum-index and string-builder helpers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The element fromEnd places before the end (1 = last). */
    public static Object elementFromEnd(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    /** Zero-based index of a 1-based status value. */
    public static int ordinalOf(int status) {
        return status - 1;
    }

    /** The 1-based status values 1..count, indexed by their ordinal. */
    public static int[] copyPrefix(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder(text);
    }
}

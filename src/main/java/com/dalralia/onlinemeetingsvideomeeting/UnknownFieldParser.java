package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Combines the unknown fields of two messages.
 */
public final class UnknownFieldParser {

    /**
     * The fields of first followed by those of second; an empty side gives the other set back
     * unchanged.
     */
    public eh merge(eh first, eh second) {
        if (second.OooO00o == 0) {
            return first;
        }
        if (first.OooO00o == 0) {
            return second;
        }
        int count = first.OooO00o + second.OooO00o;
        int[] tags = java.util.Arrays.copyOf(first.OooO0O0, count);
        System.arraycopy(second.OooO0O0, 0, tags, first.OooO00o, second.OooO00o);
        Object[] objects = java.util.Arrays.copyOf(first.OooO0OO, count);
        System.arraycopy(second.OooO0OO, 0, objects, first.OooO00o, second.OooO00o);
        return new eh(count, tags, objects);
    }
}

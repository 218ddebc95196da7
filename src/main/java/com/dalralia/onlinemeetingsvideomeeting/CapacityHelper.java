package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Sizing of hash-based collections.
 */
public final class CapacityHelper {

    private CapacityHelper() {
    }

    /**
     * Initial capacity for a hash set or map that will hold expected elements without resizing
     * at the default 0.75 load factor. Example: 6 elements give 9.
     */
    public static int capacityFor(int expected) {
        if (expected < 0) {
            return expected;
        }
        if (expected < 3) {
            return expected + 1;
        }
        if (expected < (1 << 30)) {
            return (int) ((expected / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}

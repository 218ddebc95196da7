package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The small string, JSON and index helpers of MessageFormatter, under the name many callers use,
 * plus ordinal for enum values stored as one-based ints.
 */
public abstract class ValueFormatUtils extends MessageFormatter {

    /** One-based enum value to its zero-based ordinal; 0 (no value) throws. */
    public static int ordinal(int oneBased) {
        return minusOne(oneBased);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * String building helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** A builder holding the five parts in order, for the caller to append to. */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}

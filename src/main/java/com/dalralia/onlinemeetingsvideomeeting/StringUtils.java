/*
 * Null-tolerant text checks: contains is false if either argument is null, while equals treats two
 * nulls as equal.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Null-safe text checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }

    public static boolean equals(CharSequence first, CharSequence second) {
        // Compares by content, so a String and a StringBuilder holding the same characters count
        // as equal.
        return first == null ? second == null : second != null && first.toString().contentEquals(second);
    }
}

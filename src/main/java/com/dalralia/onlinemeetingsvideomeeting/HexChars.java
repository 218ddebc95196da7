/*
 * Maps each value from 0 to 15 to its lower-case hex digit.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Lower-case hex digits.
 */
public final class HexChars {
    public static final char[] HEX_DIGIT_CHARS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}

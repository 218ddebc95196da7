package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.StandardCharsets;

/**
 * Text to the bytes written on the wire.
 */
public final class BytesUtils {
    private static final byte[] EMPTY = new byte[0];

    private BytesUtils() {
    }

    /** UTF-8 bytes; null gives an empty array. */
    public static byte[] toBytes(String value) {
        return value == null ? EMPTY : value.getBytes(StandardCharsets.UTF_8);
    }
}

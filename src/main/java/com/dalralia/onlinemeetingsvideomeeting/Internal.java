package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Helpers shared by the message classes.
 */
public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Internal() {
    }

    /** Hash of a long as Long.hashCode gives it. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}

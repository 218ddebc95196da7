package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

/**
 * UTF-8 encoding and JSON quoting of strings, done by Jackson's JsonStringEncoder.
 */
public final class Utf8Codec {
    public static final Utf8Codec INSTANCE = new Utf8Codec();

    private Utf8Codec() {
    }

    /** Plain UTF-8 bytes of the text, without quoting. */
    public static byte[] encodeAsUtf8(String text) {
        return JsonStringEncoder.getInstance().encodeAsUTF8(text);
    }

    /** The text with JSON string escapes applied, as chars. */
    public static char[] quoteAsChars(String text) {
        return JsonStringEncoder.getInstance().quoteAsString(text);
    }

    /** The text with JSON string escapes applied, as UTF-8 bytes. */
    public static byte[] quoteAsUtf8(String text) {
        return JsonStringEncoder.getInstance().quoteAsUTF8(text);
    }
}

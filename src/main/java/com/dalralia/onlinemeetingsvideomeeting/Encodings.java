package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset protobuf text is encoded in.
 */
public final class Encodings {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}

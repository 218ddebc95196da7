package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a MessageHolder to a stream. By default the held record is written as UTF-8 text.
 */
public interface MessageEncoder {
    default void encode(MessageHolder message, OutputStream out) throws IOException {
        out.write(String.valueOf(message.record).getBytes(StandardCharsets.UTF_8));
    }
}

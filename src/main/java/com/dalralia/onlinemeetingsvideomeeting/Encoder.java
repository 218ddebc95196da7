package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * Writes one value into an encoding context (a {@link ValueOutput} for plain values, a
 * {@link ValueWriter} for objects with fields).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * Encoding context for a single plain value (no field names).
 */
public interface ValueOutput {
    ValueOutput writeString(String value) throws IOException;

    ValueOutput writeBoolean(boolean value) throws IOException;
}

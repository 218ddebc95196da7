package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * A source of bytes read into a caller's array.
 */
public interface ElementStream {
    int read(byte[] buffer, int offset, int count) throws IOException;

    void close() throws IOException;
}

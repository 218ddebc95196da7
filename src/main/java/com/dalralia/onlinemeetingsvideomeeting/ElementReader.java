package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * Reads count bytes from a stream into its own buffer.
 */
public interface ElementReader {
    void readInto(ElementStream stream, int count) throws IOException;
}

/*
 * Declares a byte sink fed from okio Buffers, with a Timeout; flush and close throw no checked
 * exceptions.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Closeable;
import java.io.Flushable;

/**
 * flush and close are redeclared without checked exceptions, narrowing Closeable and Flushable.
 */
public interface ByteSink extends Closeable, Flushable {

    void write(o0OoO0oo source, long byteCount);

    @Override
    void flush();

    Deadline timeout();

    @Override
    void close();
}

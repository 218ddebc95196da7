package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Closeable;

/** A resource which can be explicitly closed. */
public interface Resource extends Closeable {
}

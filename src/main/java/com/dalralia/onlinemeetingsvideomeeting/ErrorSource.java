package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.io.Closeable;

/**
 * A token source (parser) that reading errors are raised from.
 */
public abstract class ErrorSource implements Closeable {
    /** Whether the source currently points at the given token. */
    public abstract boolean hasToken(JsonToken token);
}

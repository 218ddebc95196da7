package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Per-context reusable builders for primitive arrays, one slot per element type, made on first
 * use by the deserializers.
 */
public final class BufferHolder {
    public Object doubleBuilder;
    public Object shortBuilder;
}

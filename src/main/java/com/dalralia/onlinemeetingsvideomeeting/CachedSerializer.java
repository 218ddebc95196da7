package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A serializer kept in the serializer cache.
 */
public final class CachedSerializer {
    public final Object serializer;

    public CachedSerializer(Object serializer) {
        this.serializer = serializer;
    }
}

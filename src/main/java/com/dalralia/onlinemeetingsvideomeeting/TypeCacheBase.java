package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Source of ready-made deserializers looked up by type.
 */
public abstract class TypeCacheBase {
    /** The deserializer for the type, or null when this source has none. */
    public abstract ValueDeserializer findCachedDeserializer(JavaType type);
}

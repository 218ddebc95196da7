/*
 * Looks up cached deserializers by a type's raw class and returns null while no cache map has been
 * assigned, since the constructor never creates one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Deserializers cached by raw type.
 */
public final class TypeResolverCache extends TypeCacheBase
      implements Serializable
{
    private static final long serialVersionUID = 1L;

    public HashMap cache = null;

    public final boolean frozen;

    public TypeResolverCache() {
        frozen = false;
    }

    public final ValueDeserializer findCachedDeserializer(JavaType type)
    {
        HashMap map = cache;
        if (map == null) {
            return null;
        }
        // The key is built only from the raw class, so types such as List<String> and
        // List<Integer> both produce a key from the raw class List.
        return (ValueDeserializer) map.get(new TypeKey(type.getRawClass()));
    }
}

/*
 * addSerializer for a key that is already present replaces the earlier serializer, as HashMap.put
 * does.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;

/**
 * Serializers registered by exact raw class (the module's serializer table).
 */
public final class ObjectSerializer implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public final HashMap<TypeKey, JsonSerializer> byClass = new HashMap<>();

    public void addSerializer(Class type, JsonSerializer serializer) {
        byClass.put(new TypeKey(type), serializer);
    }

    public JsonSerializer findSerializer(Class type) {
        // Returns null when no serializer is registered under this key.
        return byClass.get(new TypeKey(type));
    }
}

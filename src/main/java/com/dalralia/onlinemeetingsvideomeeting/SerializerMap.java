package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Small immutable lookup of serializers by exact class; adding an entry gives a new map.
 */
public abstract class SerializerMap {
    /** A map holding this map's entries plus the given one. */
    public abstract SerializerMap create(Class type, JsonSerializer serializer);

    /** The serializer for exactly this class, or null. */
    public abstract JsonSerializer findFactory(Class type);

    /** Finds the serializer for the type and returns it with a map that also holds it. */
    public final SerializerAndMap findAndAddSerializer(com.fasterxml.jackson.databind.JavaType type, SerializerProvider2 provider, BeanProperty property) {
        JsonSerializer serializer = provider.findValueSerializer(type, property);
        return new SerializerAndMap(serializer, create(type.getRawClass(), serializer));
    }
}

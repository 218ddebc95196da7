package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A serializer just found, and the serializer map that now also holds it.
 */
public final class SerializerAndMap {
    public final JsonSerializer serializer;
    public final SerializerMap map;

    public SerializerAndMap(JsonSerializer serializer, SerializerMap map) {
        this.serializer = serializer;
        this.map = map;
    }
}

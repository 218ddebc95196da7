package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A wrapped object that writes itself (used by PojoNode instead of a looked-up serializer).
 */
public interface SerializableValue {
    void serialize(JsonGenerator2 gen, SerializerProvider2 provider);
}

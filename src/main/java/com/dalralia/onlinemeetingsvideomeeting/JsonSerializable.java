package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A value that knows how to write itself, with or without its type id.
 */
public interface JsonSerializable {
    void serialize(JsonGenerator2 gen, SerializerProvider2 provider);

    void serializeWithContext(JsonGenerator2 gen, SerializerProvider2 provider, EventCodec typeSerializer);
}

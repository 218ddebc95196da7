package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What a mapper hands to the writers it makes: the serialization context blueprint, the
 * serializer factory and the generator factory.
 */
public class SerializerFactoryContext {
    public final DefaultProvider keySerializer;
    public final ObjectWriterProvider nullKeySerializer;
    public final ValueDeserializerFactory unknownTypeSerializer;

    public SerializerFactoryContext(DefaultProvider keySerializer, ObjectWriterProvider nullKeySerializer,
            ValueDeserializerFactory unknownTypeSerializer) {
        this.keySerializer = keySerializer;
        this.nullKeySerializer = nullKeySerializer;
        this.unknownTypeSerializer = unknownTypeSerializer;
    }
}

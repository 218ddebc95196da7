package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The serialization context of one write call: made from a blueprint with the writer's config,
 * it finds serializers through the factory.
 */
public class BeanSerializerWriter extends DefaultProvider {
    public final ObjectWriterProvider factory;

    public BeanSerializerWriter(SerializationConfig config, ObjectWriterProvider factory) {
        super(config);
        this.factory = factory;
    }

    /** A context for one write with config, made from the blueprint src. */
    public BeanSerializerWriter(BeanSerializerWriter src, SerializationConfig config, ObjectWriterProvider factory) {
        this(config, factory);
    }

    @Override
    public JsonSerializer findValueSerializer(Class type) {
        return factory.createSerializer(type);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * The context of one read: the reader's features, the parser read and the deserializers of the
 * context it was made from.
 */
public final class DeserializationContextImpl extends ContextProvider {
    /** The context readers start from, with the deserializers known by type. */
    public DeserializationContextImpl(TypeCacheBase deserializers) {
        super(0);
        this.deserializers = deserializers;
    }

    /** A context for reading with config, sharing the deserializers of src. */
    public DeserializationContextImpl(DeserializationContextImpl src, PropertyContext config) {
        super(config.deserializationFeatures);
        this.deserializers = src.deserializers;
    }

    /** A context for reading parser with config, sharing the deserializers of src. */
    public DeserializationContextImpl(DeserializationContextImpl src, PropertyContext config, JsonParser parser) {
        this(src, config);
        this.parser = parser;
    }

    /** The deserializer for a root value of the type, or null when none is known. */
    public ValueDeserializer findRootDeserializer(JavaType type) {
        return deserializers == null ? null : deserializers.findCachedDeserializer(type);
    }

    /** Reads the root value at the parser with the deserializer. */
    public Object deserializeWith(JsonParser parser, JavaType type, ValueDeserializer deserializer) {
        this.parser = parser;
        return deserializer.deserialize(parser, this);
    }

    /** Fails the read with the message. */
    public void reportMappingError(String message) {
        throw new SerializationException(parser, message, null);
    }

    /** Fails the read: the input ended where a value was expected. */
    public void reportEndOfInput(String message) {
        throw new SerializationException(parser, message, null);
    }
}

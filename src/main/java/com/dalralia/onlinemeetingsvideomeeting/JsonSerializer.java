package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Writes values of one kind through a JsonGenerator2.
 */
public abstract class JsonSerializer {
    public abstract void serialize(Object value, JsonGenerator2 gen, SerializerProvider2 provider);

    /**
     * Writes the value wrapped in its type id: the id prefix, the value, then the id suffix.
     */
    public void serializeWithType(Object value, JsonGenerator2 gen, SerializerProvider2 provider, EventCodec typeSer) {
        WritableTypeId typeId = typeSer.decodeEvent(gen, typeSer.createEvent(com.fasterxml.jackson.core.JsonToken.VALUE_STRING, value));
        serialize(value, gen, provider);
        typeSer.encodeEvent(gen, typeId);
    }

    /** Whether the value counts as empty for inclusion rules; only null by default. */
    public boolean isEmpty(SerializerProvider2 provider, Object value) {
        return value == null;
    }

    /** Tells the visitor what format is written; nothing by default. */
    public void acceptJsonFormatVisitor(FocusSource visitor, com.fasterxml.jackson.databind.JavaType type) {
    }

    /** A variant that writes the value's properties into the enclosing object, renamed by unwrapper; this one does not unwrap. */
    public JsonSerializer unwrappingSerializer(com.fasterxml.jackson.databind.util.NameTransformer unwrapper) {
        return this;
    }

    public boolean isUnwrappingSerializer() {
        return false;
    }

    /** The type this serializer handles, or null when not known. */
    public Class handledType() {
        return null;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Reads one value from a parser. Nulls in the input become getNullValue (null by default).
 */
public abstract class ValueDeserializer implements NullProvider {
    public abstract Object deserialize(JsonParser parser, DeserializationContext2 context);

    /** Reads into an existing value where possible; by default a new value is read. */
    public Object deserialize(JsonParser parser, DeserializationContext2 context, Object existing) {
        return deserialize(parser, context);
    }

    /** Reads a value that carries type information, through the type deserializer. */
    public Object deserializeWithType(JsonParser parser, DeserializationContext2 context, TypeDeserializer typeDeserializer) {
        return typeDeserializer.deserializeTypedFromAny(parser, context);
    }

    /** Object id settings when values are read as references, else null. */
    public ObjectIdInfo getObjectIdReader() {
        return null;
    }

    @Override
    public Object getNullValue(DeserializationContext2 context) {
        return null;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Reads values that carry type information (a type id) and picks the deserializer for the type.
 */
public abstract class TypeDeserializer {
    /** Reads a typed value from whatever token the parser is at. */
    public abstract Object deserializeTypedFromAny(JsonParser parser, DeserializationContext2 context);

    /** Reads a typed value that starts with an array. */
    public abstract Object deserializeTypedFromArray(JsonParser parser, DeserializationContext2 context);

    /** Reads a typed value that starts with an object. */
    public abstract Object deserializeTypedFromObject(JsonParser parser, DeserializationContext2 context);

    /** Reads a typed value that is a scalar. */
    public abstract Object deserializeTypedFromScalar(JsonParser parser, DeserializationContext2 context);

    /** The variant of this type deserializer for the property. */
    public abstract TypeDeserializer withProperty(BeanProperty property);

    /** How the type id is included with the value. */
    public abstract com.fasterxml.jackson.annotation.JsonTypeInfo.As getTypeInclusion();
}

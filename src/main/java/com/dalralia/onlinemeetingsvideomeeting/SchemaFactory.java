package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes tree nodes (used when building schema and value trees).
 */
public class SchemaFactory {
    public static final SchemaFactory INSTANCE = new SchemaFactory();

    /** A string node, or the null node for null text. */
    public static JsonNode textNode(String text) {
        return text == null ? NullValues.INSTANCE : new StringNode(text);
    }

    public ObjectNode objectNode() {
        return new ObjectNode(this);
    }
}

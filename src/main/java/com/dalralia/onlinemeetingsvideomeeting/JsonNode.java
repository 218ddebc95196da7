package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A node of a JSON tree that can write itself.
 */
public abstract class JsonNode implements TreeNode {
    public abstract void serialize(JsonGenerator2 gen, SerializerProvider2 provider);

    public abstract void serializeWithType(JsonGenerator2 gen, SerializerProvider2 provider, EventCodec typeSerializer);

    /** True for containers without entries; value nodes are never empty. */
    public boolean isEmpty() {
        return false;
    }

    /** The node's value as text; empty for containers. */
    public String asText() {
        return "";
    }
}

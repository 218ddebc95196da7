package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Base of leaf nodes (scalars, nulls, wrapped objects).
 */
public abstract class ValueNodeBase extends JsonNode {
    /** The token this value is written as. */
    public abstract JsonToken asToken();

    /** Numeric code of the node type. */
    public abstract int nodeTypeCode();

    /** Binary content, or null when the node holds none. */
    public byte[] binaryValue() throws IOException {
        return null;
    }

    @Override
    public void serializeWithType(JsonGenerator2 gen, SerializerProvider2 provider, EventCodec typeSerializer) {
        WritableTypeId typeId = typeSerializer.decodeEvent(gen, typeSerializer.createEvent(asToken(), this));
        serialize(gen, provider);
        typeSerializer.encodeEvent(gen, typeId);
    }
}

/*
 * Holds one string as a JSON tree node. It writes itself as a JSON string token, reports type code
 * 10, and returns its text as-is from asText.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

/**
 * JSON string node.
 */
public final class StringNode extends ValueNodeBase {
    public final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public void serialize(JsonGenerator2 gen, SerializerProvider2 provider) {
        gen.writeString(value);
    }

    @Override
    public JsonToken asToken() {
        return JsonToken.VALUE_STRING;
    }

    @Override
    public int nodeTypeCode() {
        return 10;
    }

    @Override
    public String asText() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another StringNode with the same text, and hashCode also uses only the
        // text, so equal nodes hash alike.
        return o instanceof StringNode && ((StringNode) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}

/*
 * Writes a JSON null and reports the VALUE_NULL token and the text "null".
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

/**
 * The JSON null node (one shared instance).
 */
public final class NullValues extends ValueNodeBase {
    public static final NullValues INSTANCE = new NullValues();

    private NullValues() {
    }

    @Override
    public void serialize(JsonGenerator2 gen, SerializerProvider2 provider) {
        // With a provider, its null handling decides what is written; without one, the generator
        // writes a literal null.
        if (provider != null) {
            provider.serializeNull(gen);
        } else {
            gen.writeNull();
        }
    }

    @Override
    public JsonToken asToken() {
        return JsonToken.VALUE_NULL;
    }

    @Override
    public int nodeTypeCode() {
        return 9;
    }

    @Override
    public String asText() {
        return "null";
    }
}

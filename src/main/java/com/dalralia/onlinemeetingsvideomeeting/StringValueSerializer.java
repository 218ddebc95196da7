/*
 * Writes any object as a JSON string of its toString result. It handles Object, so the one shared
 * INSTANCE fits every value type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Writes any value as a JSON string of its toString().
 */
public final class StringValueSerializer extends BaseSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    public StringValueSerializer() {
        super(Object.class);
    }

    @Override
    public boolean isEmpty(SerializerProvider2 provider, Object value) {
        // Null, or a value whose text is empty (e.g. an empty StringBuilder), counts as empty.
        return value == null || value.toString().isEmpty();
    }

    @Override
    public void serialize(Object value, JsonGenerator2 gen, SerializerProvider2 provider) {
        gen.writeString(value.toString());
    }
}

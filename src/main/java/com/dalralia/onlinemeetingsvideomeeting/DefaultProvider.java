package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Provider bound to the generator of the current write call.
 */
public abstract class DefaultProvider extends SerializerProvider2 {
    public JsonGenerator2 generator;

    public DefaultProvider(SerializationConfig config) {
        super(config);
    }

    /** Writes the value (a null as JSON null) through the generator with the serializer for its class. */
    public void writeValue(JsonGenerator2 gen, Object value) {
        this.generator = gen;
        if (value == null) {
            serializeNull(gen);
        } else {
            findValueSerializer(value.getClass(), (BeanProperty) null).serialize(value, gen, this);
        }
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of deserializers for values written as JSON strings (or embedded objects).
 */
public abstract class StringDeserializerBase extends ValueDeserializer implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public final Class valueClass;

    public StringDeserializerBase(Class valueClass) {
        this.valueClass = valueClass;
    }

    public Class handledType() {
        return valueClass;
    }

    /** Value for empty input. */
    public Object getEmptyValue(DeserializationContext2 context) {
        return null;
    }

    /** The value for the (trimmed) text. */
    public abstract Object fromString(DeserializationContext2 context, String text);

    /** An embedded object of a kind the subclass does not take fails. */
    public Object fromObject(DeserializationContext2 context, Object value) {
        context.reportInvalidValue(valueClass, String.valueOf(value), "Don't know how to convert embedded Object of type %s into %s",
                value.getClass().getName(), valueClass.getName());
        return null;
    }

    /**
     * Reads a string token (empty text gives the empty value) or an embedded object.
     */
    @Override
    public Object deserialize(JsonParser parser, DeserializationContext2 context) {
        if (parser.hasToken(com.fasterxml.jackson.core.JsonToken.VALUE_EMBEDDED_OBJECT)) {
            return fromObject(context, parser.getEmbeddedObject());
        }
        String text = parser.getText().trim();
        if (text.isEmpty()) {
            return getEmptyValue(context);
        }
        return fromString(context, text);
    }
}

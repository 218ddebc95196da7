package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;

/**
 * Base of the primitive array deserializers: null handling, single-value unwrapping and element
 * parsing shared by the element types.
 */
public abstract class PrimitiveArrayDeserializer extends ValueDeserializer implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public final Class valueClass;
    /** What JSON nulls inside the array become; null means they are parsed as elements. */
    public final NullProvider nullProvider;
    /** Whether a lone value counts as a one-element array; null means "as the context says". */
    public final Boolean unwrapSingle;

    public PrimitiveArrayDeserializer(Class valueClass) {
        this.valueClass = valueClass;
        this.nullProvider = null;
        this.unwrapSingle = null;
    }

    public PrimitiveArrayDeserializer(PrimitiveArrayDeserializer base, NullProvider nullProvider, Boolean unwrapSingle) {
        this.valueClass = base.valueClass;
        this.nullProvider = nullProvider;
        this.unwrapSingle = unwrapSingle;
    }

    /** The two arrays joined, first then second. */
    public abstract Object concat(Object first, Object second);

    /** An empty array of the element type. */
    public abstract Object empty();

    public abstract PrimitiveArrayDeserializer withNullProvider(NullProvider nullProvider, Boolean unwrapSingle);

    /** A one-element array holding the current value. */
    public abstract Object deserializeSingle(JsonParser parser, DeserializationContext2 context);

    /**
     * Input that is not an array: an empty string gives an empty array, a lone value gives a
     * one-element array when unwrapping is allowed; anything else fails.
     */
    public Object handleNonArray(JsonParser parser, DeserializationContext2 context) {
        if (parser.hasToken(JsonToken.VALUE_STRING) && parser.getText().isEmpty()
                && context.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)) {
            return empty();
        }
        boolean unwrap = unwrapSingle == Boolean.TRUE
                || (unwrapSingle == null && context.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY));
        if (unwrap) {
            return deserializeSingle(parser, context);
        }
        throw sneakyThrow(new MappingException(parser, "Cannot deserialize value of type " + valueClass.getName()
                + " from " + parser.currentToken() + " (expected an array)", null));
    }

    /** A JSON null for a primitive element fails when FAIL_ON_NULL_FOR_PRIMITIVES is enabled. */
    public void _verifyNullForPrimitive(DeserializationContext2 context) {
        if (context.isEnabled(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)) {
            throw sneakyThrow(new MappingException(null, "Cannot coerce `null` to a primitive element of "
                    + valueClass.getName() + " (FAIL_ON_NULL_FOR_PRIMITIVES is enabled)", null));
        }
    }

    public double _parseDoublePrimitive(JsonParser parser, DeserializationContext2 context) {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.VALUE_NUMBER_INT || token == JsonToken.VALUE_NUMBER_FLOAT) {
            return parser.getDoubleValue();
        }
        if (token == JsonToken.VALUE_NULL) {
            return 0.0;
        }
        if (token == JsonToken.VALUE_STRING) {
            String text = parser.getText().trim();
            try {
                return text.isEmpty() ? 0.0 : Double.parseDouble(text);
            } catch (NumberFormatException e) {
                throw sneakyThrow(new MappingException(parser, "Cannot parse \"" + text + "\" as double", e));
            }
        }
        throw sneakyThrow(new MappingException(parser, "Cannot read double from " + token, null));
    }

    public short _parseShortPrimitive(JsonParser parser, DeserializationContext2 context) {
        JsonToken token = parser.currentToken();
        int value;
        if (token == JsonToken.VALUE_NUMBER_INT) {
            value = parser.getIntValue();
        } else if (token == JsonToken.VALUE_NULL) {
            return 0;
        } else if (token == JsonToken.VALUE_STRING) {
            String text = parser.getText().trim();
            try {
                value = text.isEmpty() ? 0 : Integer.parseInt(text);
            } catch (NumberFormatException e) {
                throw sneakyThrow(new MappingException(parser, "Cannot parse \"" + text + "\" as short", e));
            }
        } else {
            throw sneakyThrow(new MappingException(parser, "Cannot read short from " + token, null));
        }
        if (value < Short.MIN_VALUE || value > Short.MAX_VALUE) {
            throw sneakyThrow(new MappingException(parser, "Value " + value + " out of range of Java short", null));
        }
        return (short) value;
    }

    // Rethrows the (checked) mapping failure without declaring it, as the subclasses do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

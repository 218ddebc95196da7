/*
 * Serializes any Number by choosing a writeNumber overload from its runtime class. For a format
 * override, createContextual can swap in a string-writing serializer, and the schema and
 * format-visitor methods describe the value as integer or number depending on the handled type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumberSerializer extends BaseSerializer implements ContextualSerializer {
    public static final NumberSerializer INSTANCE = new NumberSerializer(Number.class);

    /**
     * True only when the handled class is exactly BigInteger, so the Number-based INSTANCE keeps
     * it false.
     */
    public final boolean bigInteger;

    public NumberSerializer(Class cls) {
        super(cls);
        this.bigInteger = cls == BigInteger.class;
    }

    @Override
    public final JsonSerializer createContextual(SerializerProvider2 serializerProvider2, BeanProperty beanProperty) {
        FormatValue format = findFormatOverrides(serializerProvider2, beanProperty, handledType());
        // A property override whose shape has ordinal 8 switches to a string-writing serializer:
        // the plain BigDecimal one for BigDecimal, and StringValueSerializer for any other type.
        // With no override, or with another shape, this serializer is kept.
        return (format == null || format.shape.ordinal() != 8) ? this : handledType() == BigDecimal.class ? BigDecimalPlainSerializer.INSTANCE : StringValueSerializer.INSTANCE;
    }

    @Override
    public final void acceptJsonFormatVisitor(FocusSource visitor, JavaType javaType) {
        if (this.bigInteger) {
            visitIntFormat(visitor, javaType, FirstProvider.BIG_INTEGER);
        } else if (handledType() == BigDecimal.class) {
            visitFloatFormat(visitor, javaType, FirstProvider.BIG_DECIMAL);
        } else {
            // For any other handled type, nothing is reported to the visitor, and a null visitor
            // throws NullPointerException.
            visitor.getClass();
        }
    }

    @Override
    public final JsonNode getSchema(SerializerProvider2 serializerProvider2, Type type) {
        return createSchemaNode(this.bigInteger ? "integer" : "number", true);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        Number number = (Number) obj;
        // The checks run from the widest types down, and each branch returns once it has written.
        if (number instanceof BigDecimal) {
            jsonGenerator2.writeNumber((BigDecimal) number);
            return;
        }
        if (number instanceof BigInteger) {
            jsonGenerator2.writeNumber((BigInteger) number);
            return;
        }
        if (number instanceof Long) {
            jsonGenerator2.writeNumber(number.longValue());
            return;
        }
        if (number instanceof Double) {
            jsonGenerator2.writeNumber(number.doubleValue());
            return;
        }
        if (number instanceof Float) {
            jsonGenerator2.writeNumber(number.floatValue());
            return;
        }
        if (number instanceof Integer) {
            jsonGenerator2.writeNumber(number.intValue());
        } else if ((number instanceof Byte) || (number instanceof Short)) {
            jsonGenerator2.writeNumber(number.intValue());
        } else {
            // Any other Number subclass, such as an AtomicInteger holding 7, is passed to
            // writeNumber as its toString text "7".
            jsonGenerator2.writeNumber(number.toString());
        }
    }
}

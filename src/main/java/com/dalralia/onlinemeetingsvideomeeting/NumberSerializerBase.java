/*
 * Shared base for number serializers that carries a number type and a schema type name. The number
 * type decides integer or floating-point format reporting, and the schema type name is returned by
 * getSchema. createContextual swaps to a string-writing serializer for one override shape.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public abstract class NumberSerializerBase extends BaseSerializer implements ContextualSerializer {
    public final FirstProvider numberType;
    public final String schemaType;

    public final boolean isIntegral;

    public NumberSerializerBase(Class cls, FirstProvider numberType, String str) {
        super(cls);
        this.numberType = numberType;
        this.schemaType = str;
        // Only INT, LONG and BIG_INTEGER count as integral, so every other type, such as
        // BIG_DECIMAL, is reported as floating-point.
        this.isIntegral = numberType == FirstProvider.INT || numberType == FirstProvider.LONG || numberType == FirstProvider.BIG_INTEGER;
    }

    @Override
    public final JsonSerializer createContextual(SerializerProvider2 serializerProvider2, BeanProperty beanProperty) {
        JsonSerializer serializer;
        FormatValue format = findFormatOverrides(serializerProvider2, beanProperty, handledType());
        // Without an override, or with a shape whose ordinal is not 8, this serializer stays in
        // use.
        if (format == null || format.shape.ordinal() != 8) {
            return this;
        }
        Class handledType = handledType();
        // BigDecimal keeps the plain-digits string form, while every other handled type is written
        // through toString.
        if (handledType == BigDecimal.class) {
            NumberSerializer.INSTANCE.getClass();
            serializer = BigDecimalPlainSerializer.INSTANCE;
        } else {
            serializer = StringValueSerializer.INSTANCE;
        }
        return serializer;
    }

    @Override
    public final void acceptJsonFormatVisitor(FocusSource visitor, JavaType javaType) {
        if (this.isIntegral) {
            visitIntFormat(visitor, javaType, this.numberType);
        } else {
            visitFloatFormat(visitor, javaType, this.numberType);
        }
    }

    @Override
    public final JsonNode getSchema(SerializerProvider2 serializerProvider2, Type type) {
        return createSchemaNode(this.schemaType, true);
    }
}

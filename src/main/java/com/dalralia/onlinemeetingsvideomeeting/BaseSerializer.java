package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Type;

/**
 * Base of the standard serializers: remembers the handled type and offers the shared helpers for
 * format overrides and schema output.
 */
public abstract class BaseSerializer extends JsonSerializer {
    public final Class handledType;

    public BaseSerializer(Class handledType) {
        this.handledType = handledType;
    }

    public BaseSerializer(JavaType type) {
        this.handledType = type.getRawClass();
    }

    /** The int only selects this form (kept by callers); the type is stored as given. */
    public BaseSerializer(int unused, Class handledType) {
        this.handledType = handledType;
    }

    @Override
    public Class handledType() {
        return handledType;
    }

    /** Text form of a value written as a string. */
    public String unsupportedAsString(Object value) {
        return String.valueOf(value);
    }

    /** The property's format settings for the type, or null without a property. */
    public FormatValue findFormatOverrides(SerializerProvider2 provider, BeanProperty property, Class type) {
        if (property == null) {
            return null;
        }
        return property.findPropertyFormat(provider.config, type);
    }

    /** Tells the visitor what format is written; nothing by default. */
    public void acceptJsonFormatVisitor(FocusSource visitor, JavaType type) {
    }

    public void visitIntFormat(FocusSource visitor, JavaType type, FirstProvider numberType) {
        if (visitor != null) {
            visitor.expectIntegerFormat(type, numberType);
        }
    }

    public void visitFloatFormat(FocusSource visitor, JavaType type, FirstProvider numberType) {
        if (visitor != null) {
            visitor.expectNumberFormat(type, numberType);
        }
    }

    /** Schema of what this serializer writes: a plain string by default. */
    public JsonNode getSchema(SerializerProvider2 provider, Type type) {
        return createSchemaNode("string", false);
    }

    /** Schema object {"type": type}. */
    public ObjectNode createSchemaNode(String type) {
        ObjectNode schema = SchemaFactory.INSTANCE.objectNode();
        schema.putText("type", type);
        return schema;
    }

    /** Tells the visitor an array of items of the given format is written. */
    public void visitArrayFormat(FocusSource visitor, JavaType type, com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatTypes itemType) {
        if (visitor != null) {
            visitor.expectArrayFormat(type, itemType);
        }
    }

    /** Schema object {"type": type}, plus "required": true when not optional. */
    public ObjectNode createSchemaNode(String type, boolean optional) {
        ObjectNode schema = SchemaFactory.INSTANCE.objectNode();
        schema.putText("type", type);
        if (!optional) {
            schema.setNode("required", new PojoNode(Boolean.TRUE));
        }
        return schema;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Type deserializer for type ids held outside the value (in a sibling property): the value
 * itself is read like a wrapper-array value, but a visible type id is never put back into it.
 */
public class WrapperObjectDeserializer extends WrapperArrayDeserializer {
    private static final long serialVersionUID = 1L;

    public WrapperObjectDeserializer(JavaType baseType, TypeIdHandler idResolver, String typePropertyName,
            boolean typeIdVisible, JavaType defaultImpl) {
        super(baseType, idResolver, typePropertyName, typeIdVisible, defaultImpl);
    }

    public WrapperObjectDeserializer(WrapperObjectDeserializer src, BeanProperty property) {
        super(src, property);
    }

    @Override
    public TypeDeserializer withProperty(BeanProperty prop) {
        return (property == prop) ? this : new WrapperObjectDeserializer(this, prop);
    }

    @Override
    public com.fasterxml.jackson.annotation.JsonTypeInfo.As getTypeInclusion() {
        return com.fasterxml.jackson.annotation.JsonTypeInfo.As.EXTERNAL_PROPERTY;
    }
}

/*
 * Serializable holder that pairs a JavaType with a TaggedText, an ObjectIdSupport, a
 * ValueDeserializer and a BeanPropertyBase. The constructor stores each argument as given, and
 * none is checked for null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

public final class ObjectIdInfo implements Serializable {
    private static final long serialVersionUID = 1;
    public final JavaType type;
    public final TaggedText serializer;
    public final ObjectIdSupport idSupport;
    public final ValueDeserializer resolver;

    public final BeanPropertyBase generator;

    public ObjectIdInfo(JavaType javaType, TaggedText taggedText, ObjectIdSupport idSupport, ValueDeserializer resolver, BeanPropertyBase generator) {
        this.type = javaType;
        this.serializer = taggedText;
        this.idSupport = idSupport;
        this.resolver = resolver;
        this.generator = generator;
    }
}

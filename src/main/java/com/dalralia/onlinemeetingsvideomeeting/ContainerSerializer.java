package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of serializers that write a value held inside another (an accessor's value, a reference,
 * array elements) with a serializer found for the held value.
 */
public abstract class ContainerSerializer extends BaseSerializer {
    public ContainerSerializer(Class handledType) {
        super(handledType);
    }

    public ContainerSerializer(JavaType type) {
        super(type);
    }

    /** Copy for a variant of the given serializer. */
    public ContainerSerializer(ContainerSerializer src) {
        super(src.handledType);
    }

    /** The given content serializer made ready for the property, or null when there is none. */
    public JsonSerializer findContextualConvertingSerializer(SerializerProvider2 provider, BeanProperty property, JsonSerializer existing) {
        return existing == null ? null : provider.contextualize(existing, property);
    }

    /** A content serializer named by an annotation on the property's member, or null. */
    public JsonSerializer findAnnotatedContentSerializer(SerializerProvider2 provider, BeanProperty property) {
        if (property != null) {
            AnnotatedMember member = property.getMember();
            if (member != null) {
                Object definition = provider.config.getAnnotationIntrospector().findContentSerializer(member);
                if (definition != null) {
                    return provider.serializerInstance(member, definition);
                }
            }
        }
        return null;
    }

    /** True for the serializers this library ships (not ones an application supplied). */
    public boolean isDefaultSerializer(JsonSerializer serializer) {
        return serializer != null && serializer.getClass().getPackage() == ContainerSerializer.class.getPackage();
    }

    /**
     * Fails the write of the named field of bean: reflective wrappers are taken off, errors and
     * serialization failures pass unchanged, anything else is wrapped with the field's name.
     */
    public void wrapAndThrow(SerializerProvider2 provider, Throwable t, Object bean, String fieldName) {
        while ((t instanceof InvocationTargetException || t instanceof ExceptionInInitializerError) && t.getCause() != null) {
            t = t.getCause();
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof SerializationException) {
            throw (SerializationException) t;
        }
        String where = (bean == null ? "?" : bean.getClass().getName()) + "[\"" + fieldName + "\"]";
        throw new SerializationException(null, ExceptionUtil.messageOf(t) + " (through reference chain: " + where + ")", t);
    }

    /** Fails the write of the element at index: errors pass unchanged, anything else is wrapped with the index. */
    public void wrapAndThrow(SerializerProvider2 provider, Throwable t, Object target, int index) {
        while ((t instanceof InvocationTargetException || t instanceof ExceptionInInitializerError) && t.getCause() != null) {
            t = t.getCause();
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof SerializationException) {
            throw (SerializationException) t;
        }
        MappingException wrapped = MappingException.wrapWithPath(t, target, index);
        throw new SerializationException(null, wrapped.getMessage(), wrapped);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Serialization context handed to serializers: the active configuration and the serializers to
 * use for nulls and for value classes.
 */
public abstract class SerializerProvider2 {
    public final SerializationConfig config;

    public SerializerProvider2(SerializationConfig config) {
        this.config = config;
    }

    /** Finds the serializer for values of the given class. */
    public abstract JsonSerializer findValueSerializer(Class type);

    /** The serializer for the class, made ready for the property it writes. */
    public JsonSerializer findValueSerializer(Class type, BeanProperty property) {
        return contextualize(findValueSerializer(type), property);
    }

    public JsonSerializer findValueSerializer(com.fasterxml.jackson.databind.JavaType type, BeanProperty property) {
        return findValueSerializer(type.getRawClass(), property);
    }

    /** Lets a contextual serializer make its variant for the property; others are used as they are. */
    public JsonSerializer contextualize(JsonSerializer serializer, BeanProperty property) {
        if (serializer instanceof ContextualSerializer) {
            return ((ContextualSerializer) serializer).createContextual(this, property);
        }
        return serializer;
    }

    /** The base type narrowed to the given subclass, keeping what the base type knows. */
    public com.fasterxml.jackson.databind.JavaType constructSpecializedType(com.fasterxml.jackson.databind.JavaType baseType, Class subclass) {
        return com.fasterxml.jackson.databind.type.TypeFactory.defaultInstance().constructSpecializedType(baseType, subclass);
    }

    /** The serializer for the primary value of a property (not its keys or contents). */
    public JsonSerializer findPrimaryPropertySerializer(com.fasterxml.jackson.databind.JavaType type, BeanProperty property) {
        return findValueSerializer(type, property);
    }

    /** The serializer for the contents (elements) of a property's value. */
    public JsonSerializer findContentValueSerializer(com.fasterxml.jackson.databind.JavaType type, BeanProperty property) {
        return findValueSerializer(type, property);
    }

    public JsonSerializer handlePrimaryContextualization(JsonSerializer serializer, BeanProperty property) {
        return contextualize(serializer, property);
    }

    /** The filter object named by an inclusion setting: a class is instantiated, other ids are the filter. */
    public Object getFilterInstance(Object filterId) {
        if (!(filterId instanceof Class)) {
            return filterId;
        }
        try {
            return ((Class<?>) filterId).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SerializationException(null, "Failed to instantiate filter " + ((Class<?>) filterId).getName()
                    + ": " + ExceptionUtil.messageOf(e), e);
        }
    }

    /** Whether the filter excludes nulls: a filter equal to null means "leave this value out". */
    public boolean filterExcludes(Object filter) {
        return filter.equals(null);
    }

    /**
     * The serializer an annotation names: a serializer instance as it is, a serializer class
     * instantiated; null for the "none" markers.
     */
    public JsonSerializer serializerInstance(Annotated annotated, Object definition) {
        if (definition instanceof JsonSerializer) {
            return (JsonSerializer) definition;
        }
        if (!(definition instanceof Class) || definition == com.fasterxml.jackson.databind.JsonSerializer.None.class) {
            return null;
        }
        Class<?> type = (Class<?>) definition;
        try {
            return (JsonSerializer) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new SerializationException(null, "Cannot use serializer " + type.getName() + " named on "
                    + annotated.getMember() + ": " + ExceptionUtil.messageOf(e), e);
        }
    }

    /** Values attached to this write call by key (e.g. for attribute-backed properties). */
    public final java.util.HashMap<Object, Object> attributes = new java.util.HashMap<>();

    /** The value attached under the key for this write call, or null. */
    public Object getAttribute(Object key) {
        return attributes.get(key);
    }

    public void serializeNull(JsonGenerator2 gen) {
        gen.writeNull();
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Gives the serializer for a class of values, from the serializers registered with it.
 */
public class ObjectWriterProvider implements Serializable {
    private static final long serialVersionUID = 1L;

    public final ObjectSerializer serializers = new ObjectSerializer();

    /** The serializer registered for the class; a class without one cannot be written. */
    public JsonSerializer createSerializer(Class type) {
        JsonSerializer serializer = serializers.findSerializer(type);
        if (serializer == null) {
            throw new SerializationException(null, "No serializer found for class " + type.getName(), null);
        }
        return serializer;
    }
}

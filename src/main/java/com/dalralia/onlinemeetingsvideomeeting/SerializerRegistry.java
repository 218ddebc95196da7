package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * Shared registry of the types serializers are made for; registering a class resolves its type
 * once (with the served Jackson TypeFactory) and keeps it.
 */
public final class SerializerRegistry {
    public static final SerializerRegistry instance = new SerializerRegistry();
    private static final java.util.Map<Class, JavaType> TYPES = new java.util.concurrent.ConcurrentHashMap<>();

    public static JavaType registerType(Class type) {
        return TYPES.computeIfAbsent(type, c -> TypeFactory.defaultInstance().constructType(c));
    }
}

/*
 * Turns reflection Types into Jackson JavaTypes through the held TypeFactory's constructType. The
 * factory is fixed when the instance is built.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.reflect.Type;

/**
 * Resolves reflection types to JavaType through a type factory.
 */
public final class TypeContext {
    public final TypeFactory factory;

    public TypeContext(TypeFactory factory) {
        this.factory = factory;
    }

    public JavaType resolveType(Type type) {
        return factory.constructType(type);
    }
}

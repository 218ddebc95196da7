/*
 * Picks the Kotlin ReflectionFactory once, in the static initializer. It uses the full-reflection
 * implementation when that class can be loaded and instantiated by name, and otherwise the plain
 * kotlin.jvm.internal.ReflectionFactory, so factory is never null. kotlinClassOf wraps a Java
 * class in a ClassReference.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ReflectionHelper {
    public static final kotlin.jvm.internal.ReflectionFactory factory;

    public static final ClassReference kotlinClassOf(Class jClass) {
        return new ClassReference(jClass);
    }

    static {
        kotlin.jvm.internal.ReflectionFactory instance = null;

        try {
            Class cls = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            instance = (kotlin.jvm.internal.ReflectionFactory) cls.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        instance = instance == null ? new kotlin.jvm.internal.ReflectionFactory() : instance;
        factory = instance;
    }
}

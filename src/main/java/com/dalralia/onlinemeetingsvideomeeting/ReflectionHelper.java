package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Uses kotlin-reflect's ReflectionFactoryImpl when it is on the classpath and castable. Any of the
 * listed failures falls back to the base factory.
 */
public abstract class ReflectionHelper {
    public static final ReflectionFactoryBase factory;

    public static final o0o0O0OO kotlinClassOf(Class jClass) {
        return new o0o0O0OO(jClass);
    }

    static {
        ReflectionFactoryBase instance = null;

        try {
            Class cls = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            instance = (ReflectionFactoryBase) cls.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        instance = instance == null ? new ReflectionFactoryBase() : instance;
        factory = instance;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes the introspected view (AnnotatedClass) of a class.
 */
public final class AnnotatedClassFactory {
    private AnnotatedClassFactory() {
    }

    public static AnnotatedClass introspectClass(MapperConfig config, Class rawType) {
        return new AnnotatedClass(rawType);
    }
}

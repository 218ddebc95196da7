package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Introspected view of a class: the raw class whose annotations and members are read.
 */
public class AnnotatedClass extends Annotated {
    public final Class<?> rawType;

    public AnnotatedClass(Class<?> rawType) {
        this.rawType = rawType;
    }

    @Override
    public Class getRawType() {
        return rawType;
    }
}

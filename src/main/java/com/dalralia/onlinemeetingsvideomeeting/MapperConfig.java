package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Mapper settings shared by reading and writing: here, the annotation introspector in use.
 */
public class MapperConfig {
    public final AnnotationIntrospector annotationIntrospector;

    public MapperConfig(AnnotationIntrospector annotationIntrospector) {
        this.annotationIntrospector = annotationIntrospector;
    }

    public AnnotationIntrospector getAnnotationIntrospector() {
        return annotationIntrospector;
    }
}

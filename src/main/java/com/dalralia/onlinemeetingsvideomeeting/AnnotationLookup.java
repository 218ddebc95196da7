/*
 * Read-only lookup of annotations by their class, plus a count.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Annotation;

public interface AnnotationLookup {
    Annotation getAnnotation(Class cls);

    int size();
}

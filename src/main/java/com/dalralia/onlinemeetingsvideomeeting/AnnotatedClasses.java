package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation carrying a list of classes.
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface AnnotatedClasses {
    /**
     * Defaults to an empty array, so the annotation may omit value.
     */
    Class[] value() default{};
}

/*
 * Annotation kept at runtime that carries a list of allowed strings, empty by default.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedValues {
    String[] value() default {};
}

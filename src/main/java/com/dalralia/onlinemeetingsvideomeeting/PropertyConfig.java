/*
 * Annotation kept at runtime that groups PropertyAttr and PropertyAnnotation arrays with a prepend
 * flag; by default the arrays are empty and the flag is false.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyConfig {
    PropertyAttr[] attrs() default {};

    boolean prepend() default false;

    PropertyAnnotation[] props() default {};
}

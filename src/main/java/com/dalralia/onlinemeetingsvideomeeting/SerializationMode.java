/*
 * Annotation kept at runtime that picks an InclusionMode, DEFAULT unless set.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationMode {
    InclusionMode mode() default InclusionMode.DEFAULT;
}

/*
 * Annotation kept at runtime that sets separate Jackson auto-detect visibility levels for
 * creators, fields, getters, is-getters and setters, each DEFAULT unless given.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VisibilityConfig {
    Visibility creatorVisibility() default Visibility.DEFAULT;

    Visibility fieldVisibility() default Visibility.DEFAULT;

    Visibility getterVisibility() default Visibility.DEFAULT;

    Visibility isGetterVisibility() default Visibility.DEFAULT;

    Visibility setterVisibility() default Visibility.DEFAULT;
}

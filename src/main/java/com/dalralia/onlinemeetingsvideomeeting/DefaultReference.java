/*
 * Annotation kept at runtime that holds one string name, "defaultReference" when none is given.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultReference {
    String value() default "defaultReference";
}

/*
 * Annotation kept at runtime with a single boolean switch that is enabled by default.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureFlag2 {
    boolean enabled() default true;
}

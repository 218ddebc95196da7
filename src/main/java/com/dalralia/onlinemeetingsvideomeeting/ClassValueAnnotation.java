/*
 * Runtime-retained annotation holding one Class value, readable through reflection.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassValueAnnotation {
    Class value();
}

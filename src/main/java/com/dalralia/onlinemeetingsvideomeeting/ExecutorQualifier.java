package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier key under which a component's Executor is registered: a ClassPair of this annotation
 * and Executor.class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutorQualifier {
}

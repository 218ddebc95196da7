/*
 * Annotation type with no elements; with no retention declared, it defaults to class retention.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public @interface NoOpAnnotation {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A declaration container backed by a Java class, as reflection providers are registered.
 */
public interface PropertyReflection {
}

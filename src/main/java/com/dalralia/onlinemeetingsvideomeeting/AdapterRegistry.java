package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Where encoders are registered by the type they write; register returns the registry for chaining.
 */
public interface AdapterRegistry {
    AdapterRegistry register(Class type, ObjectEncoder encoder);
}

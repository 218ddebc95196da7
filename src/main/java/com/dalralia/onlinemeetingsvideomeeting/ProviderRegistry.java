/*
 * Builds, once at class initialisation, a single-element providers array holding a ClassProvider
 * for this class.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProviderRegistry {
    public static final PropertyReflection[] providers;

    static {
        final ClassProvider classProvider = new ClassProvider(ProviderRegistry.class);
        ReflectionHelper.factory.getClass();
        providers = new PropertyReflection[] { classProvider };
    }
}

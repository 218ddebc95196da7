package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Reflection information served for one owner class.
 */
public final class ClassProvider implements PropertyReflection, ConfigurableMarker {
    public final Class<?> owner;

    public ClassProvider(Class<?> owner) {
        this.owner = owner;
    }
}

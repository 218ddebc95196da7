package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The components registered for one app instance, looked up by type.
 */
public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    /** The component registered for the type, or null when none is. */
    public Object getComponent(Class<?> type) {
        return components.get(type);
    }
}

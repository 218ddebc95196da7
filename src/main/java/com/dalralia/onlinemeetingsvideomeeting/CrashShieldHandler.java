package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield: an object (or class) whose code threw is remembered, and guarded code skips it
 * from then on. Only active once enabled.
 */
public final class CrashShieldHandler {
    public static boolean enabled;
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object object) {
        return crashingObjects.contains(object);
    }

    /** Marks object as crashing when the shield is on; otherwise prints the throwable. */
    public static void handleThrowable(Object object, Throwable throwable) {
        if (enabled) {
            crashingObjects.add(object);
        }
        throwable.printStackTrace();
    }
}

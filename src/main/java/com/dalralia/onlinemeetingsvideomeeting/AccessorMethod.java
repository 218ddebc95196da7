package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;

/**
 * A bean accessor found by reflection.
 */
public final class AccessorMethod {
    public final Method method;

    public AccessorMethod(Method method) {
        this.method = method;
    }
}

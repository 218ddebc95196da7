/*
 * Key that identifies a reflected method by its name plus an int index, and makes the method
 * accessible when the key is built.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(Method method, int i) {
        index = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey typeInfoKey = (MethodKey) obj;
        // Keys match when the index and method name agree, so same-named methods with the same
        // index are equal. hashCode stays consistent with this: the name's hash plus index times
        // 31.
        if (index != typeInfoKey.index || !method.getName().equals(typeInfoKey.method.getName())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return method.getName().hashCode() + (index * 31);
    }
}

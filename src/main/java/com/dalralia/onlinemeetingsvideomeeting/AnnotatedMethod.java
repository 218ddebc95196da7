package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * An annotated method: a setter taking the value (or key and value), a getter, or a static
 * factory taking one String.
 */
public class AnnotatedMethod extends AnnotatedMember {
    public final Method method;

    public AnnotatedMethod(Method method) {
        this.method = method;
    }

    @Override
    public Member getMember() {
        return method;
    }

    /** Return type for getters and factories; the last parameter type for setters. */
    @Override
    public Class getRawType() {
        Class[] params = method.getParameterTypes();
        return (method.getReturnType() == void.class && params.length > 0) ? params[params.length - 1] : method.getReturnType();
    }

    /** Calls the method as a getter on the target. */
    @Override
    public Object extract(Object target) {
        try {
            return method.invoke(target);
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to getValue() with method " + getName() + ": " + ExceptionUtil.messageOf(e), e);
        }
    }

    /** Calls the method as a static factory with the single text argument. */
    public Object deserialize(String text) throws Exception {
        return method.invoke(null, text);
    }

    public void setAccessible(boolean force) {
        if (force) {
            method.setAccessible(true);
        }
    }
}

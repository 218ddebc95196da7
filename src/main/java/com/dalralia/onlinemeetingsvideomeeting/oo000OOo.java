package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the generated lite protobuf messages: their unknown fields, the per-message dynamic
 * method (6 gives the default instance) and reflective getter calls.
 */
public abstract class oo000OOo {
    public eh unknownFields = eh.EMPTY;

    /** Default instance of each message class, registered when the class loads. */
    public static final java.util.Map<Class<?>, oo000OOo> defaultInstanceMap = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> messageClass, oo000OOo defaultInstance) {
        defaultInstanceMap.put(messageClass, defaultInstance);
    }

    /** The message's generated operation selected by method (6: its default instance). */
    public abstract Object OooO0Oo(int method);

    /** Calls a generated accessor; reflection failures become unchecked exceptions. */
    public static Object OooO0o(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}

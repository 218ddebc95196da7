/*
 * Creates instances of the constructor's declaring class by calling the stored constructor with
 * the single string argument.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Constructor;

public final class ConstructorCreator extends CreatorBase {
    public final Constructor constructor;
    private static final long serialVersionUID = 1;

    public ConstructorCreator(Constructor constructor) {
        super(-1, constructor.getDeclaringClass(), null);
        this.constructor = constructor;
    }

    @Override
    public final Object deserialize(DeserializationContext2 deserializationContext, String str) {
        try {
            return constructor.newInstance(str);
        } catch (Throwable th) {
            // Every throwable propagates unchecked, including the InvocationTargetException
            // wrapper that newInstance puts around a constructor's own exception. sneakyThrow
            // returns a type only so this line can use throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}

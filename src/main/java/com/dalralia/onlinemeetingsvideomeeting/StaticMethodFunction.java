/*
 * Turns a string into a value by invoking a static one-argument method through reflection, with
 * null as the receiver. Anything thrown, including the reflection wrapper exception, is rethrown
 * unchanged even when it is checked.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;

public final class StaticMethodFunction extends CreatorBase {
    private static final long serialVersionUID = 1L;

    public final Method method;

    // 反射执行
    @Override
    public Object deserialize(DeserializationContext2 resolverContext, String text) { // 反射调用静态方法
        try {
            return method.invoke(null, text);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public StaticMethodFunction(Method method) {
        super(-1, method.getDeclaringClass(), null);
        this.method = method;
    }

    // Rethrows the throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }

}

package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers calls made on a billing-listener proxy. Object's own methods behave as for a plain
 * object; any listener callback runs the completion action: kind 0 takes it as the Runnable
 * itself, kind 1 as the first element of an array.
 */
public final class ProxyHandler implements InvocationHandler {
    public final Object host;
    public final Object completion;
    public final int kind;

    public ProxyHandler(Object host, Object completion, int kind) {
        this.host = host;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "BillingListenerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        Runnable action = kind == 0 ? (Runnable) completion : (Runnable) ((Object[]) completion)[0];
        if (action != null) {
            action.run();
        }
        return null;
    }
}

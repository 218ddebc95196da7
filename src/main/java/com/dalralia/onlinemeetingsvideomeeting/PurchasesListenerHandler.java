package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Proxy body of the reflective PurchasesUpdatedListener. Updates are not acted on (purchases are
 * read by query); Object's own methods answer as for a plain object.
 */
public final class PurchasesListenerHandler implements InvocationHandler {
    public final int kind;

    public PurchasesListenerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "PurchasesListenerHandler@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                return null;
        }
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * A reflective billing query whose answer arrives through a listener proxy: the method, its class
 * and target, and the listener interface.
 */
public final class ProxyHostCallback {
    public final Class proxyInterface;
    public final Class targetClass;
    public final Method method;
    public final Object target;

    public ProxyHostCallback(Class proxyInterface, Class targetClass, Method method, Object target) {
        this.proxyInterface = proxyInterface;
        this.targetClass = targetClass;
        this.method = method;
        this.target = target;
    }

    /**
     * The query's argument is the product type; null (nothing to invoke) when the request names
     * none.
     */
    public Object buildArguments(ProxyArgs args, ArrayList listeners) {
        if (args == null || args.productType == null) {
            return null;
        }
        return args.productType;
    }
}

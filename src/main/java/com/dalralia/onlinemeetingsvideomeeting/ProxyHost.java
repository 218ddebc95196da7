package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One reflective call into the billing library: the method, its class and target, the listener
 * interface a proxy is made for, and how the call's arguments are built.
 */
public final class ProxyHost {
    /** Builds the call's argument object from the request and the listener proxies. */
    public interface ArgumentBuilder {
        Object build(ProxyArgs args, List listeners);
    }

    public final Class proxyInterface;
    public final ArgumentBuilder argumentBuilder;
    public final Class targetClass;
    public final Method method;
    public final Object target;

    public ProxyHost(Class proxyInterface, ArgumentBuilder argumentBuilder, Class targetClass, Method method, Object target) {
        this.proxyInterface = proxyInterface;
        this.argumentBuilder = argumentBuilder;
        this.targetClass = targetClass;
        this.method = method;
        this.target = target;
    }
}

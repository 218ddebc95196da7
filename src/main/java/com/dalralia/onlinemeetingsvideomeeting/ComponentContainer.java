package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A registered component: the factory that creates its instance and the resolver that answers
 * lookups made through it.
 */
public final class ComponentContainer {
    public final ResultCallback3 resolver;
    public final Factory factory;

    public ComponentContainer(ResultCallback3 resolver, Factory factory) {
        this.resolver = resolver;
        this.factory = factory;
    }

    /** Creates the component's instance. */
    public interface Factory {
        Object OooO0o0(ResolveRequest request);
    }
}

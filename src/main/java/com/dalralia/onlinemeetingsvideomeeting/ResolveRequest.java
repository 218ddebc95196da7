package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A request to resolve a component: the container to look in and the object asking. Components
 * registered on the request itself are looked up with get.
 */
public final class ResolveRequest extends ComponentResolver {
    public final Object container;
    public final Object owner;

    public ResolveRequest(Object container, Object owner) {
        this.container = container;
        this.owner = owner;
    }
}

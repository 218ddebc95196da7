package com.dalralia.onlinemeetingsvideomeeting;

import java.util.function.Function;

/**
 * Holds the service requests are resolved with and the function annotated members are mapped
 * with.
 */
public final class ProtoServiceHolder {
    public final Service service;
    public final Function<Annotated, Object> delegate;

    public ProtoServiceHolder(Service service, Function<Annotated, Object> delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    /** Resolves a request for items. */
    public interface Service {
        Object resolveRequest(ItemSource source);
    }
}

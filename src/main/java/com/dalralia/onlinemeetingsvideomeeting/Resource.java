package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Closeable;

/** A resource which can be explicitly closed. */
public interface Resource extends Closeable {
    /** The telemetry default: only a service name of unknown_service:java. */
    Resource DEFAULT = new AttributeResource(java.util.Collections.singletonMap(ServiceAttributes.SERVICE_NAME, "unknown_service:java"));

    /** A telemetry resource with the given attributes. */
    static Resource create(AttributeMap attributes) {
        return new AttributeResource(attributes.values);
    }

    /** A resource with this one's attributes and then the other's. */
    Resource merge(Resource other);
}

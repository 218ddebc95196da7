package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The telemetry Resource: the attributes (service name, version ...) describing what emits the
 * telemetry. Holds nothing to release, so close does nothing.
 */
public final class AttributeResource implements Resource {
    public final Map<Object, Object> attributes;

    public AttributeResource(Map<Object, Object> attributes) {
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    /** This resource's attributes with the other's added; the other's value wins on a shared key. */
    @Override
    public Resource merge(Resource other) {
        Map<Object, Object> merged = new LinkedHashMap<>(attributes);
        if (other instanceof AttributeResource) {
            merged.putAll(((AttributeResource) other).attributes);
        }
        return new AttributeResource(merged);
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return "Resource{attributes=" + attributes + "}";
    }
}

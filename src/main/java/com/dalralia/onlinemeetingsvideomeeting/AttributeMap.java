package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable set of resource attributes, in the order given.
 */
public final class AttributeMap {
    public final Map<Object, Object> values;

    private AttributeMap(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** Two key/value pairs; a later equal key replaces the earlier value. */
    public static AttributeMap of(Object key1, Object value1, Object key2, Object value2) {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return new AttributeMap(map);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds components by (qualifier, type) pair. The shared instance also carries the parameter class
 * the billing wrapper passes to querySkuDetailsAsync.
 */
public class ComponentResolver {
    public static final Object lock = new Object();
    public static ComponentResolver instance;

    /** Parameter class of querySkuDetailsAsync (SkuDetailsParams). */
    public Object type;
    public final Map<ClassPair, Object> components = new HashMap<>();

    public Object get(ClassPair key) {
        return components.get(key);
    }
}

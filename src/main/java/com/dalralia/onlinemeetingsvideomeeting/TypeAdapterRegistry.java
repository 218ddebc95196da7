/*
 * Keeps encoders in two maps keyed by class: exact-type adapters and hierarchy adapters. The
 * constructor seeds the hierarchy map with the shared String, Boolean and Date encoders. The
 * register method puts a class into the exact-type map. Each put into one map is paired with a
 * removal of the same class from the other map, so these paths never leave a class in both.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements AdapterRegistry {
    public static final EncoderAdapter defaultAdapter = new EncoderAdapter(0);
    public static final PrimitiveEncoder stringAdapter = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder booleanAdapter = new PrimitiveEncoder(1);
    public static final DateSerializer dateAdapter = new DateSerializer();

    public final HashMap typeAdapters = new HashMap();
    public final HashMap hierarchyAdapters = new HashMap();
    /**
     * Every instance shares the single static default encoder rather than creating its own.
     */
    public final EncoderAdapter fallbackAdapter = defaultAdapter;
    public boolean locked = false;

    public TypeAdapterRegistry() {
        Object stringAdapter2 = stringAdapter;
        hierarchyAdapters.put(String.class, stringAdapter2);
        typeAdapters.remove(String.class);
        Object booleanAdapter2 = booleanAdapter;
        hierarchyAdapters.put(Boolean.class, booleanAdapter2);
        typeAdapters.remove(Boolean.class);
        Object dateAdapter2 = dateAdapter;
        hierarchyAdapters.put(Date.class, dateAdapter2);
        typeAdapters.remove(Date.class);
    }

    @Override
    public final AdapterRegistry register(Class cls, ObjectEncoder objectEncoder) {
        typeAdapters.put(cls, objectEncoder);
        hierarchyAdapters.remove(cls);
        // Returning this lets several register calls be chained.
        return this;
    }
}

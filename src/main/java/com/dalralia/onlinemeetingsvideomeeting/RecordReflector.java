package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;

/**
 * Reads record components through reflection (Class.getRecordComponents and
 * RecordComponent.getName). When these are not available, initError holds the failure and
 * INSTANCE is null.
 */
public final class RecordReflector {
    public static final RecordReflector INSTANCE;
    public static final RuntimeException initError;

    static {
        RecordReflector reflector = null;
        RuntimeException error = null;
        try {
            reflector = new RecordReflector();
        } catch (RuntimeException e) {
            error = e;
        }
        INSTANCE = reflector;
        initError = error;
    }

    /** Class.getRecordComponents(). */
    public final Method componentsAccessor;
    /** RecordComponent.getName(). */
    public final Method nameAccessor;

    private RecordReflector() {
        try {
            componentsAccessor = Class.class.getMethod("getRecordComponents");
            Class<?> componentClass = Class.forName("java.lang.reflect.RecordComponent");
            nameAccessor = componentClass.getMethod("getName");
        } catch (Exception e) {
            throw new IllegalStateException("Failed to access Methods needed to support `java.lang.Record`: ("
                    + e.getClass().getName() + ") " + e.getMessage(), e);
        }
    }

    /** The record components of the class, in declaration order (null for a non-record class). */
    public Object[] getRecordComponents(Class<?> recordType) {
        try {
            return (Object[]) componentsAccessor.invoke(recordType);
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to access RecordComponents of type "
                    + ExceptionUtil.typeName(recordType), e);
        }
    }
}

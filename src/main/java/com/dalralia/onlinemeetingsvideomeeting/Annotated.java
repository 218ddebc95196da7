package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A class member or parameter whose annotations are read.
 */
public abstract class Annotated {
    /** The member's current value in the given object (field value or getter result). */
    public Object extract(Object target) {
        throw new UnsupportedOperationException("Cannot get a value from " + getClass().getName());
    }

    /** The reflective member behind this (field, method or constructor), or null. */
    public java.lang.reflect.Member getMember() {
        return null;
    }

    /** Type of the value this element holds or returns. */
    public abstract Class getRawType();

    /** Full type of the value this element holds or returns. */
    public com.fasterxml.jackson.databind.JavaType getType() {
        return com.fasterxml.jackson.databind.type.TypeFactory.defaultInstance().constructType(getRawType());
    }

    public Class getDeclaringClass() {
        return getMember().getDeclaringClass();
    }
}

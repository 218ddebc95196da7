/*
 * Wraps one reflective Field as an annotated member: getMember and getRawType answer from the
 * field, and extract reads the field's value in a target object through getValue.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

/**
 * An annotated field holding a Map (the target of "any" properties).
 */
public final class AnnotatedMapField extends AnnotatedMember {
    public final Field field;

    public AnnotatedMapField(Field field) {
        this.field = field;
    }

    @Override
    public Member getMember() {
        return field;
    }

    @Override
    public Class getRawType() {
        return field.getType();
    }

    public Object getValue(Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            // An IllegalAccessException, as for a field that is not accessible, is rethrown
            // unchecked with the field name and the cause's message.
            throw new IllegalArgumentException("Failed to getValue() for field " + getName() + ": " + e.getMessage(), e);
        }
    }

    @Override
    public Object extract(Object target) {
        return getValue(target);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A property value read before its target object existed, waiting to be set; values form a
 * linked list through next.
 */
public abstract class PropertyAccessor {
    public final PropertyAccessor next;
    public final Object value;

    public PropertyAccessor(PropertyAccessor next, Object value) {
        this.next = next;
        this.value = value;
    }

    /** Sets the held value on the target. */
    public abstract void set(Object target) throws java.io.IOException;
}

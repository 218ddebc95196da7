/*
 * Abstract object-id support keyed by a Class; two keys merge only when they share the runtime
 * class and the same type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ClassKeyedType extends ObjectIdSupport {
    private static final long serialVersionUID = 1L;

    public final Class<?> type;

    public ClassKeyedType(Class<?> cls) {
        super();
        type = cls;
    }

    @Override
    public boolean canMerge(ObjectIdSupport key2) {
        // Exact class comparison rather than instanceof, so different subclasses never merge even
        // with equal types.
        if (key2.getClass() == getClass()) {
            ClassKeyedType other = (ClassKeyedType) key2;
            return (other.type == type);
        }
        return false;
    }
}

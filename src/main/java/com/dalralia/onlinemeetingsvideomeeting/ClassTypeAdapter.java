/*
 * Object-id support keyed by a class: withType reuses this instance when the requested class
 * matches, newKey builds an ObjectIdKey from this adapter's class, its type and the id, and
 * resolve always throws.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ClassTypeAdapter extends ClassKeyedType {

    private static final long serialVersionUID = 1;

    public ClassTypeAdapter(Class<?> cls) {
        super(cls);
    }

    @Override
    public final ObjectIdSupport withType(Class cls) {
        return cls == this.type ? this : new ClassTypeAdapter(cls);
    }

    @Override
    public final Object resolve(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObjectIdKey newKey(Object obj) {
        // A null id yields no key rather than a key holding null.
        if (obj == null) {
            return null;
        }
        return new ObjectIdKey(ClassTypeAdapter.class, this.type, obj);
    }

    @Override
    public final ObjectIdSupport copy() {
        return this;
    }
}

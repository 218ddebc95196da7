/*
 * Hashable key made of an object type, an optional scope class and a non-null key value. The hash
 * is computed once in the constructor, and equals matches exact classes by identity, so equal keys
 * always share a hash.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class ObjectIdKey implements Serializable {
    private static final long serialVersionUID = 1;
    public final Class objectType;
    public final Class scope;
    public final Object key;

    public final int hash;

    public ObjectIdKey(Class cls, Class cls2, Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Can not construct IdKey for null key");
        }
        this.objectType = cls;
        this.scope = cls2;
        this.key = obj;
        int hashCode = cls.getName().hashCode() + obj.hashCode();
        // Combines the type name's hash plus the key's hash with the scope name's hash by XOR,
        // skipping the XOR when there is no scope.
        this.hash = cls2 != null ? hashCode ^ cls2.getName().hashCode() : hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match is required, so a subclass instance is never equal to a key of this
        // class.
        if (obj.getClass() != ObjectIdKey.class) {
            return false;
        }
        ObjectIdKey objectIdKey = (ObjectIdKey) obj;
        if (objectIdKey.key.equals(this.key) && objectIdKey.objectType == this.objectType) {
            Class cls = objectIdKey.scope;
            Class cls2 = this.scope;
            // Scopes are compared by identity, so a null scope equals only another null scope.
            if (cls != cls2) {
                return false;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        Class cls = this.objectType;
        String name = cls == null ? "NONE" : cls.getName();
        Class cls2 = this.scope;
        return String.format("[ObjectId: key=%s, type=%s, scope=%s]", this.key, name, cls2 != null ? cls2.getName() : "NONE");
    }
}

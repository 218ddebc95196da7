/*
 * Abstract serializable contract whose subclasses create ObjectIdKey values, resolve values, copy
 * themselves, rebind to a class and test mergeability.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public abstract class ObjectIdSupport implements Serializable {
    public abstract boolean canMerge(ObjectIdSupport other);

    public abstract ObjectIdSupport copy();

    public abstract ObjectIdKey newKey(Object obj);

    public abstract Object resolve(Object obj);

    public abstract ObjectIdSupport withType(Class cls);
}

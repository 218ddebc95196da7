/*
 * Holds a module name, a SerializationPolicy and two nullable slots for an ObjectSerializer and a
 * TypeResolverCache. The no-argument constructor builds the name from the identity hash code. The
 * int constructor ignores its argument and uses a fixed name.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class JacksonSerializerModule extends AbstractPlaceholder implements Serializable {
    private static final long serialVersionUID = 1L;
    public ObjectSerializer serializer = null;
    public TypeResolverCache deserializer = null;
    public final String moduleName;
    public final SerializationPolicy policy;

    public JacksonSerializerModule() {
        this.moduleName = "SimpleModule-" + System.identityHashCode(this);
        this.policy = SerializationPolicy.DEFAULT;
    }

    public JacksonSerializerModule(int marker) {
        super();
        this.moduleName = "jjwt-jackson";
        this.policy = SerializationPolicy.DEFAULT;
    }
}

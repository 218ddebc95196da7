package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Serializer base that can be recreated with another type handler.
 */
public abstract class TypedKeyType extends BaseSerializer
{
    public TypedKeyType(JavaType t) {
        super(t);
    }

    public TypedKeyType(Class cls) {
        super(cls);
    }

    public TypedKeyType(int t, Class cls) {
		super(t, cls);
	}

	/**
	 * Each subclass supplies its own variant that uses handler h.
	 */
	public abstract TypedKeyType withHandler(EventCodec h);
}

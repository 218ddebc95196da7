package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Writes type ids through another type writer, but for a fixed outer value: the id written
 * around an accessor's value is that of the object the accessor belongs to.
 */
public final class TypeSerializerWrapper extends EventCodec {
    public final EventCodec delegate;
    public final Object forObject;

    public TypeSerializerWrapper(EventCodec delegate, Object forObject) {
        this.delegate = delegate;
        this.forObject = forObject;
    }

    @Override
    public JsonTypeInfo.As getType() {
        return delegate.getType();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public EventCodec attach(BeanProperty property) {
        return delegate.attach(property);
    }

    /** The prefix is written for the outer value in place of the inner one. */
    @Override
    public WritableTypeId decodeEvent(JsonGenerator2 generator, WritableTypeId typeId) {
        WritableTypeId outer = new WritableTypeId(typeId.token, forObject);
        outer.inclusionKind = typeId.inclusionKind;
        outer.propertyName = typeId.propertyName;
        return delegate.decodeEvent(generator, outer);
    }

    @Override
    public WritableTypeId encodeEvent(JsonGenerator2 generator, WritableTypeId typeId) {
        return delegate.encodeEvent(generator, typeId);
    }
}

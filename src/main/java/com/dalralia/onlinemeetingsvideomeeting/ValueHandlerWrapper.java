/*
 * Wraps a BeanPropertyBase. Before deserializing, it pulls the current value from the target
 * object through the Annotated converter and hands it to the delegate to update. The result is
 * written back only when the delegate returns a different object, so a value updated in place is
 * not set again. merge and assign pass values straight to the delegate but ignore nulls.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ValueHandlerWrapper extends ValueHandler {
    private static final long serialVersionUID = 1;
    public final Annotated converter;

    public ValueHandlerWrapper(BeanPropertyBase beanPropertyBase, Annotated annotated) {
        super(beanPropertyBase);
        this.converter = annotated;
    }

    @Override
    public BeanPropertyBase wrap(BeanPropertyBase beanPropertyBase) {
        // Rewrapping keeps the same converter around the new delegate.
        return new ValueHandlerWrapper(beanPropertyBase, this.converter);
    }

    @Override
    public void deserializeInto(JsonParser errorSource, DeserializationContext2 resolverContext, Object obj) {
        Object extract = this.converter.extract(obj);
        BeanPropertyBase beanPropertyBase = this.delegate;
        Object defaultVal;
        // With no current value the delegate supplies its default. Otherwise it deserializes into
        // the existing value.
        if (extract == null) {
            defaultVal = beanPropertyBase.getDefault(errorSource, resolverContext);
        } else {
            defaultVal = beanPropertyBase.deserialize(errorSource, resolverContext, extract);
        }
        // The comparison is by reference, so an equal but distinct object is still written back.
        if (defaultVal != extract) {
            beanPropertyBase.set(obj, defaultVal);
        }
    }

    @Override
    public Object deserializeValue(JsonParser errorSource, DeserializationContext2 resolverContext, Object obj) {
        Object extract = this.converter.extract(obj);
        BeanPropertyBase beanPropertyBase = this.delegate;
        Object defaultVal;
        if (extract == null) {
            defaultVal = beanPropertyBase.getDefault(errorSource, resolverContext);
        } else {
            defaultVal = beanPropertyBase.deserialize(errorSource, resolverContext, extract);
        }
        // A null result also counts as no change and returns the original object. Otherwise the
        // method returns whatever setAndReturn yields.
        if (defaultVal == extract || defaultVal == null) {
            return obj;
        }
        return beanPropertyBase.setAndReturn(obj, defaultVal);
    }

    @Override
    public Object merge(Object obj, Object obj2) {
        // A null value leaves the property as it is and returns the original object.
        if (obj2 != null) {
            return this.delegate.setAndReturn(obj, obj2);
        }
        return obj;
    }

    @Override
    public void assign(Object obj, Object obj2) {
        if (obj2 != null) {
            this.delegate.set(obj, obj2);
        }
    }
}

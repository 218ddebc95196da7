/*
 * Wraps another bean property and forwards to it. Member lookup, property index and access fixing
 * go straight to the delegate. The with-calls rebuild the delegate and, through rewrap, wrap the
 * result in a handler of the same kind. The base class's four value-setting entry points are
 * routed to the abstract deserializeInto, deserializeValue, assign and merge, so each subclass
 * decides how a value reaches the delegate.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A property that hands the work to another (delegate) property. Subclasses say how values get
 * to the delegate; the naming and setup calls are passed through.
 */
public abstract class ValueHandler extends BeanPropertyBase {
    private static final long serialVersionUID = 1L;

    public final BeanPropertyBase delegate;

    public ValueHandler(BeanPropertyBase delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /** The same kind of handler around another delegate. */
    public abstract BeanPropertyBase wrap(BeanPropertyBase delegate);

    public abstract void deserializeInto(JsonParser parser, DeserializationContext2 context, Object instance);

    public abstract Object deserializeValue(JsonParser parser, DeserializationContext2 context, Object instance);

    public abstract Object merge(Object instance, Object value);

    public abstract void assign(Object instance, Object value);

    /** Wraps the changed delegate, or keeps this handler when nothing changed. */
    private BeanPropertyBase rewrap(BeanPropertyBase changed) {
        // This is an identity comparison. When the delegate's with-call returns the delegate
        // itself, this handler is returned unchanged, so no new wrapper is made.
        return changed == delegate ? this : wrap(changed);
    }

    @Override
    public BeanPropertyBase withName(TaggedText newName) {
        return rewrap(delegate.withName(newName));
    }

    @Override
    public BeanPropertyBase withValueDeserializer(ValueDeserializer deserializer) {
        return rewrap(delegate.withValueDeserializer(deserializer));
    }

    @Override
    public BeanPropertyBase withNullProvider(NullProvider nullProvider) {
        return rewrap(delegate.withNullProvider(nullProvider));
    }

    @Override
    public AnnotatedMember getMember() {
        return delegate.getMember();
    }

    @Override
    public void fixAccess(PropertyContext config) {
        delegate.fixAccess(config);
    }

    @Override
    public int getPropertyIndex() {
        return delegate.getPropertyIndex();
    }

    @Override
    public void deserializeAndSet(JsonParser parser, DeserializationContext2 context, Object instance) {
        // The base class's entry point maps to the subclass's deserializeInto; nothing is done
        // here before or after it.
        deserializeInto(parser, context, instance);
    }

    @Override
    public Object deserializeSetAndReturn(JsonParser parser, DeserializationContext2 context, Object instance) {
        return deserializeValue(parser, context, instance);
    }

    @Override
    public void set(Object instance, Object value) {
        assign(instance, value);
    }

    @Override
    public Object setAndReturn(Object instance, Object value) {
        // setAndReturn maps to merge, not to assign, so the subclass's merge decides what value is
        // returned.
        return merge(instance, value);
    }
}

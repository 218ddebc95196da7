/*
 * Property wrapper that reads a value that may still be an unresolved forward reference and hands
 * setting, member lookup and property index to a wrapped delegate. Each with-method builds a copy
 * through a copy constructor that carries the delegate and objectIdInfo along. When resolution
 * fails and neither this property nor its deserializer has object-id info, the failure becomes a
 * SerializationException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ForwardReferenceProperty
    extends BeanPropertyBase
{
    private static final long serialVersionUID = 1L;

    /**
     * Property that receives the resolved values.
     */
    public final BeanPropertyBase delegate;
    
    /**
     * h serves twice: super copies its settings, and it becomes the delegate that later receives
     * values.
     */
    public ForwardReferenceProperty(BeanPropertyBase h, ObjectIdInfo2 objectIdInfo) {
        super(h);
        this.delegate = h;
        this.objectIdInfo = objectIdInfo;
    }

    public ForwardReferenceProperty(ForwardReferenceProperty src, ValueDeserializer deser, NullProvider nva)
    {
        super(src, deser, nva);
        this.delegate = src.delegate;
        this.objectIdInfo = src.objectIdInfo;
    }

    public ForwardReferenceProperty(ForwardReferenceProperty src, TaggedText newName)
    {
        super(src, newName);
        this.delegate = src.delegate;
        this.objectIdInfo = src.objectIdInfo;
    }

    @Override
    public BeanPropertyBase withName(TaggedText newName) {
        return new ForwardReferenceProperty(this, newName);
    }

    @Override
    public BeanPropertyBase withValueDeserializer(ValueDeserializer deser) {
        // Identity comparison; an unchanged deserializer returns this instead of a copy.
        if (valueDeserializer == deser) {
            return this;
        }
        // If the null provider was the old deserializer itself, the new deserializer takes over
        // that role; otherwise the existing null provider is kept.
        return new ForwardReferenceProperty(this, deser,
                (valueDeserializer == nullProvider) ? deser : nullProvider);
    }

    @Override
    public BeanPropertyBase withNullProvider(NullProvider nva) {
        return new ForwardReferenceProperty(this, valueDeserializer, nva);
    }
    
    @Override
    public final void fixAccess(PropertyContext o) {
        if (delegate != null) {
            delegate.fixAccess(o);
        }
    }

    @Override
    public final AnnotatedMember getMember() {
        return delegate.getMember();
    }

    @Override
    public final int getPropertyIndex() {
        return delegate.getPropertyIndex();
    }

    @Override
    public void deserializeAndSet(JsonParser parser, DeserializationContext2 context, Object instance) {

       // The returned value is dropped; only the side effect of setting on instance matters here.
       deserializeSetAndReturn(parser, context, instance);
    }

    @Override
    public Object deserializeSetAndReturn(JsonParser parser, DeserializationContext2 context, Object instance)
    {
        try {
            // resolveForwardReference reads the value, then the delegate sets it on instance and
            // supplies the return value.
            return delegate.setAndReturn(instance, resolveForwardReference(parser, context));
        } catch (UnresolvedForwardReference reference) {
        	
        	 if (objectIdInfo != null || valueDeserializer.getObjectIdReader() != null) {
                 Class rawClass = type.getRawClass();
                 throw null;
             } else {
                 // With no identity info anywhere, the error carries the parser location and the
                 // original unresolved-reference exception as its cause.
                 SerializationException jsonMappingException = new SerializationException(parser, "Unresolved forward reference but no identity info", reference);
                 throw (SerializationException) jsonMappingException;
             }
        }
    }

    @Override
    public void set(Object obj, Object value) {
        // Setting always goes through the delegate, so the delegate decides how the member is
        // written.
        delegate.set(obj, value);
    }

    @Override
    public Object setAndReturn(Object obj, Object value) {
        return delegate.setAndReturn(obj, value);
    }

}

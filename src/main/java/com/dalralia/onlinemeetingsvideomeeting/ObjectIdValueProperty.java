/*
 * Bean property for the object id itself. It reads an id, binds it to the instance in the context,
 * and also stores it on the instance when the id info has a generator property. Copy constructors
 * keep the same id info across renames and deserializer or null-provider changes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

public final class ObjectIdValueProperty extends BeanPropertyBase {

    private static final long serialVersionUID = 1L;

    public final ObjectIdInfo idProperty;

    public ObjectIdValueProperty(ObjectIdInfo property, OptionalValue2 valueJsonProps)
    {
        // Deserializer, type and resolver come from the id info; only the JSON property settings
        // come from the caller.
        super(property.serializer, property.type, valueJsonProps,
                property.resolver);
        idProperty = property;
    }

    public ObjectIdValueProperty(ObjectIdValueProperty src, ValueDeserializer newDeser, NullProvider nva)
    {
        super(src, newDeser, nva);
        idProperty = src.idProperty;
    }

    public ObjectIdValueProperty(ObjectIdValueProperty src, TaggedText newName)
    {
        super(src, newName);
        idProperty = src.idProperty;
    }

    @Override
    public BeanPropertyBase withName(TaggedText newName) {
        return new ObjectIdValueProperty(this, newName);
    }

    @Override
    public BeanPropertyBase withValueDeserializer(ValueDeserializer deser) {
        // Identity comparison; an unchanged deserializer returns this instead of a copy.
        if (valueDeserializer == deser) {
            return this;
        }
        // If the null provider was the old deserializer, the new one takes that role; otherwise
        // the current null provider is kept.
        return new ObjectIdValueProperty(this, deser,
                (valueDeserializer == nullProvider) ? deser : nullProvider);
    }

    @Override
    public BeanPropertyBase withNullProvider(NullProvider nva) {
        return new ObjectIdValueProperty(this, valueDeserializer, nva);
    }

    @Override
    public AnnotatedMember getMember() {
        return null;
    }

    @Override
    public void deserializeAndSet(JsonParser p0, DeserializationContext2 resolver,
            Object bean)
    {
        deserializeSetAndReturn(p0, resolver, bean);
    }

    @Override
    public Object deserializeSetAndReturn(JsonParser parser,
            DeserializationContext2 context, Object instance)
    {
        // A JSON null returns null at once, so no id is bound and the instance is left unchanged.
        if (parser.hasToken(JsonToken.VALUE_NULL)) {
            return null;
        }
        Object id = valueDeserializer.deserialize(parser, context);
        // The id is bound to instance before any setter runs, so the binding exists even when no
        // generator property stores it.
        context.bindObjectId(id, idProperty.idSupport, instance);
        // Without a generator property the object is only bound to its id.
        BeanPropertyBase idProp = idProperty.generator;
        if (idProp != null) {
            // In this case the generator property's result is returned instead of instance.
            return idProp.setAndReturn(instance, id);
        }
        // For example, with no generator property, instance comes back unchanged after being bound
        // to its id.
        return instance;
    }

    @Override
    public void set(Object instance, Object value) {
        setAndReturn(instance, value);        
    }

    @Override
    public Object setAndReturn(Object instance, Object value)        
    {
        BeanPropertyBase actualProp = idProperty.generator;
        // Unlike deserializeSetAndReturn, which still binds the id, direct setting needs a
        // generator property to write into.
        if (actualProp == null) {
            throw new UnsupportedOperationException("Should not call set() on ObjectIdProperty that has no SettableBeanProperty");
        }
        return actualProp.setAndReturn(instance, value);
    }

}

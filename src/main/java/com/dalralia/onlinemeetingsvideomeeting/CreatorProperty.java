/*
 * Describes a bean property whose value is passed in as a constructor or factory ("creator")
 * argument, identified by its parameter and argument index. The withName, withValueDeserializer
 * and withNullProvider methods never change this object; they return copies built by the two copy
 * constructors. Setting a value on an already built instance is possible only through an optional
 * fallback setter. Every set and deserialize-and-set call first checks for that setter and
 * otherwise throws. The fallback setter also supplies extra metadata merged in by getMetadata.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.databind.JavaType;


/**
 * Concrete implementation of {@link BeanPropertyBase}, used when value is passed via
 * a Creator method's argument.
 */
public final class CreatorProperty extends BeanPropertyBase
{
    private static final long serialVersionUID = 1L;

    /**
     * The creator parameter this property binds to; it is returned as the property's member.
     */
    public final ParamSpec _param;

    /**
     * Position of this argument in the creator's parameter list.
     */
    public final int _index;

    /**
     * Injection settings for this argument, or null when the value is not injected.
     */
    public final JacksonInject.Value _injectableValue;

    /**
     * Fallback setter used when the value has to be set on an existing instance.
     * If null, one is not available.
     */
    public BeanPropertyBase _fallbackSetter;

    /**
     * Whether this property has been marked as ignorable.
     */
    public boolean _ignorable;

    public CreatorProperty(TaggedText name, JavaType type, TypeDeserializer typeHandler,
            AnnotationLookup contextAnnotations, ParamSpec param, int index,
            JacksonInject.Value injectableValue, OptionalValue2 metadata)
    {
        // No accessor member is passed to the base class because the value reaches the object
        // through the creator argument, not through a field or method.
        super(name, type, null, typeHandler, contextAnnotations, metadata);
        _param = param;
        _index = index;
        _injectableValue = injectableValue;
        _fallbackSetter = null;
    }

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public CreatorProperty(CreatorProperty src, TaggedText newName) {
        // Both copy constructors carry over the fallback setter and the ignorable flag, so a
        // renamed or re-deserialized copy behaves like its source.
        super(src, newName);
        _param = src._param;
        _injectableValue = src._injectableValue;
        _fallbackSetter = src._fallbackSetter;
        _index = src._index;
        _ignorable = src._ignorable;
    }

    public CreatorProperty(CreatorProperty src, ValueDeserializer deser, NullProvider nva) {
        super(src, deser, nva);
        _param = src._param;
        _injectableValue = src._injectableValue;
        _fallbackSetter = src._fallbackSetter;
        _index = src._index;
        _ignorable = src._ignorable;
    }

    @Override
    public final BeanPropertyBase withName(TaggedText newName) {
        return new CreatorProperty(this, newName);
    }

    @Override
    public final BeanPropertyBase withValueDeserializer(ValueDeserializer newDeser)
    {
        // When the deserializer is already the same instance, no copy is made and callers get this
        // object back.
        if (valueDeserializer == newDeser) {
            return this;
        }
        // When the current deserializer also acts as the null provider, the new deserializer takes
        // over that role; otherwise the existing null provider is kept.
        NullProvider nva = valueDeserializer == nullProvider ? newDeser : nullProvider;
        return new CreatorProperty(this, newDeser, nva);
    }

    @Override
    public final BeanPropertyBase withNullProvider(NullProvider nva)
    {
        return new CreatorProperty(this, valueDeserializer, nva);
    }

    @Override
    public final void fixAccess(PropertyContext ctxt)
    {
        // Only the fallback setter needs access fixing; without one there is nothing to prepare.
        if (_fallbackSetter != null) {
            _fallbackSetter.fixAccess(ctxt);
        }
    }

    @Override
    public final AnnotatedMember getMember() { return _param; }

    @Override
    public final int getCreatorIndex() { return _index; }

    @Override
    public final Object getInjectableValueId() {
        // Yields null both when no injection is configured and when the injection settings carry
        // no id.
        return _injectableValue == null ? null : _injectableValue.getId();
    }

    @Override
    public final boolean isIgnorable() { return _ignorable; }

    /**
     * Returns true if the value is injected and input is explicitly not to be used.
     */
    @Override
    public final boolean isInjectionOnly() {
        if (_injectableValue != null) {
            // A null useInput means "not specified" and counts as false here, so only an explicit
            // FALSE makes the property injection-only: getUseInput() of FALSE gives true, while
            // null or TRUE gives false.
            Boolean useInput = _injectableValue.getUseInput();
            return useInput != null && !useInput.booleanValue();
        }
        return false;
    }

    /**
     * Marks this property as ignorable.
     */
    @Override
    public final void markAsIgnorable() {
        _ignorable = true;
    }

    @Override
    public final Object setAndReturn(Object instance, Object value)
    {
        // Throws unless a fallback setter was assigned, so these setter paths work only after
        // _fallbackSetter has been set.
        checkFallbackAccessor();
        return _fallbackSetter.setAndReturn(instance, value);
    }

    @Override
    public final void set(Object instance, Object value)
    {
        checkFallbackAccessor();
        _fallbackSetter.set(instance, value);
    }

    @Override
    public final void deserializeAndSet(JsonParser p, DeserializationContext2 ctxt, Object instance)
    {
        checkFallbackAccessor();
        // The value is deserialized from the parser before the setter is called, so a failed
        // deserialization leaves the instance untouched.
        _fallbackSetter.set(instance, deserialize(p, ctxt));
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser p, DeserializationContext2 ctxt, Object instance)
    {
        checkFallbackAccessor();
        return _fallbackSetter.setAndReturn(instance, deserialize(p, ctxt));
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    public final void checkFallbackAccessor()
    {
        // Callers rely on this throwing rather than returning, since the next line dereferences
        // _fallbackSetter.
        if (_fallbackSetter == null) {
            throw new SerializationException(null,
                    "No fallback setter/field defined for creator property "+ExceptionUtil.quoteName(name.name), null);
        }
    }

    /*
    /**********************************************************************
    /* Standard methods
    /**********************************************************************
     */

    @Override public final String toString() {
        return new StringBuilder(40)
                .append("[creator property, name ")
                .append(ExceptionUtil.quoteName(name.name))
                .append("; inject id '").append(getInjectableValueId())
                .append("']")
                .toString();
    }

    @Override
    public final OptionalValue2 getMetadata() {
    	// Merge in the fallback setter's metadata when one is available
    	if(_fallbackSetter != null) {
    		// Only the fallback setter's extra metadata is taken; the rest comes from this
    		// property's own metadata.
    		return metadata.withExtra(_fallbackSetter.getMetadata().extra);
    	}
    	return metadata;
    }
}

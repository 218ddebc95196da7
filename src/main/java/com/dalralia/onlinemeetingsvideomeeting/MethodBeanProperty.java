/*
 * Binds one JSON property to an object by calling a reflected setter method. Each deserialize call
 * reads the current parser token, resolves nulls through the null provider or skips them, then
 * invokes the setter on the target instance. Any failure from the reflective call is turned into
 * an error through _throwAsJacksonE. The with-methods return new copies built by the copy
 * constructors rather than changing this one. The setter is transient, so readResolve rebuilds it
 * from the annotated method after Java deserialization.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Method;

public final class MethodBeanProperty extends BeanPropertyBase {
    private static final long serialVersionUID = 1;
    public final AnnotatedMethod annotatedMethod;
    /**
     * Transient, so it is null after Java deserialization until readResolve restores it from
     * annotatedMethod.
     */
    public final transient Method setter;
    /**
     * When true, a JSON null token, or a null from the untyped deserializer, leaves the property
     * untouched.
     */
    public final boolean skipNulls;

    /**
     * skipNulls is read from the inherited nullProvider after the super constructor has set it.
     */
    public MethodBeanProperty(PropertyDefinition resultFactory, JavaType javaType, TypeDeserializer typeDeserializer, AnnotationLookup annotationLookup, AnnotatedMethod annotatedField) {
        super(resultFactory, javaType, typeDeserializer, annotationLookup);
        this.annotatedMethod = annotatedField;
        this.setter = annotatedField.method;
        this.skipNulls = NullValueUtil.isSkipper(this.nullProvider);
    }

    /**
     * Copy with a new deserializer and null provider; skipNulls is recomputed because it depends
     * on the provider.
     */
    public MethodBeanProperty(MethodBeanProperty methodBeanProperty, ValueDeserializer valueDeserializer, NullProvider nullProvider) {
        super(methodBeanProperty, valueDeserializer, nullProvider);
        this.annotatedMethod = methodBeanProperty.annotatedMethod;
        this.setter = methodBeanProperty.setter;
        this.skipNulls = NullValueUtil.isSkipper(nullProvider);
    }

    /**
     * Renaming copy; nothing null-related changes, so skipNulls carries over.
     */
    public MethodBeanProperty(MethodBeanProperty methodBeanProperty, TaggedText taggedText) {
        super(methodBeanProperty, taggedText);
        this.annotatedMethod = methodBeanProperty.annotatedMethod;
        this.setter = methodBeanProperty.setter;
        this.skipNulls = methodBeanProperty.skipNulls;
    }

    /**
     * Copy that swaps in the given Method and keeps everything else; readResolve uses it to
     * restore the setter.
     */
    public MethodBeanProperty(MethodBeanProperty methodBeanProperty, Method method) {
        super(methodBeanProperty);
        this.annotatedMethod = methodBeanProperty.annotatedMethod;
        this.setter = method;
        this.skipNulls = methodBeanProperty.skipNulls;
    }

    @Override
    public final void deserializeAndSet(JsonParser parser, DeserializationContext2 context, Object instance) {
        Object deserialize;
        boolean skipNulls = this.skipNulls;
        NullProvider nullProvider = this.nullProvider;
        // A JSON null token never reaches the deserializer: it is either skipped or replaced by
        // the provider's null value.
        if (parser.hasToken(JsonToken.VALUE_NULL)) {
            if (skipNulls) {
                return;
            }
            deserialize = nullProvider.getNullValue(context);
        } else {
            ValueDeserializer deserializer = this.valueDeserializer;
            TypeDeserializer typeDeserializer = this.typeDeserializer;
            // Only the untyped path checks for a null result; a typed deserializer's null goes to
            // the setter as is.
            if (typeDeserializer == null) {
                deserialize = deserializer.deserialize(parser, context);
                if (deserialize == null) {
                    if (skipNulls) {
                        return;
                    }
                    deserialize = nullProvider.getNullValue(context);
                }
            } else {
                deserialize = deserializer.deserializeWithType(parser, context, typeDeserializer);
            }
        }
        try {
            // Method.invoke wraps the setter's own exceptions, and every exception is passed to
            // _throwAsJacksonE with the parser.
            this.setter.invoke(instance, deserialize);
        } catch (Exception e) {
            _throwAsJacksonE(parser, e, deserialize);
            throw null;
        }
    }

    @Override
    public final AnnotatedMember getMember() {
        return this.annotatedMethod;
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser parser, DeserializationContext2 context, Object instance) {
        Object deserialize;
        boolean skipNulls = this.skipNulls;
        NullProvider nullProvider = this.nullProvider;
        if (parser.hasToken(JsonToken.VALUE_NULL)) {
            if (skipNulls) {
                return instance;
            }
            deserialize = nullProvider.getNullValue(context);
        } else {
            ValueDeserializer deserializer = this.valueDeserializer;
            TypeDeserializer typeDeserializer = this.typeDeserializer;
            if (typeDeserializer == null) {
                deserialize = deserializer.deserialize(parser, context);
                if (deserialize == null) {
                    if (skipNulls) {
                        return instance;
                    }
                    deserialize = nullProvider.getNullValue(context);
                }
            } else {
                deserialize = deserializer.deserializeWithType(parser, context, typeDeserializer);
            }
        }
        try {
            Object invoke = this.setter.invoke(instance, deserialize);
            // Builder-style setters may return the instance to continue with
            return invoke == null ? instance : invoke;
        } catch (Exception e) {
            _throwAsJacksonE(parser, e, deserialize);
            throw null;
        }
    }

    @Override
    public final void fixAccess(PropertyContext propertyContext) {
        this.annotatedMethod.setAccessible(propertyContext.isEnabled(com.fasterxml.jackson.databind.MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    @Override
    public final Object setAndReturn(Object instance, Object value) {
        try {
            Object invoke = this.setter.invoke(instance, value);
            return invoke == null ? instance : invoke;
        } catch (Exception e) {
            _throwAsJacksonE(null, e, value);
            throw null;
        }
    }

    @Override
    public final void set(Object instance, Object value) {
        try {
            this.setter.invoke(instance, value);
        } catch (Exception e) {
            _throwAsJacksonE(null, e, value);
            throw null;
        }
    }

    @Override
    public final BeanPropertyBase withNullProvider(NullProvider nullProvider) {
        return new MethodBeanProperty(this, this.valueDeserializer, nullProvider);
    }

    @Override
    public final BeanPropertyBase withName(TaggedText taggedText) {
        return new MethodBeanProperty(this, taggedText);
    }

    @Override
    public final BeanPropertyBase withValueDeserializer(ValueDeserializer deserializer) {
        NullProvider newNullProvider;
        ValueDeserializer currentDeserializer = this.valueDeserializer;
        // The same deserializer instance returns this property as it is, with no copy made.
        if (currentDeserializer == deserializer) {
            return this;
        }
        NullProvider nullProvider = this.nullProvider;
        // When the old deserializer also served as null provider, the new one takes that role
        if (currentDeserializer == nullProvider) {
            newNullProvider = deserializer;
        } else {
            newNullProvider = nullProvider;
        }
        return new MethodBeanProperty(this, deserializer, newNullProvider);
    }

    /**
     * Java serialization hook: swaps the deserialized object for a copy whose transient setter is
     * rebuilt from annotatedMethod.method.
     */
    public Object readResolve() {
        return new MethodBeanProperty(this, this.annotatedMethod.method);
    }
}

/*
 * Writes Object arrays as JSON through Jackson-style serializer types. createContextual resolves,
 * per property, the type codec, the content serializer and the single-element unwrap override, and
 * returns a copy only when one of them changed. serialize wraps serializeContents in start/end
 * array markers unless a one-element array is unwrapped. serializeContents uses the fixed element
 * serializer when one is set; otherwise it looks up a serializer by each element's runtime class
 * and caches it in dynamicSerializers, replacing that field with each grown map.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonFormat.Feature;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Objects;

public final class ObjectArraySerializer extends ArraySerializerBase {

    /**
     * Declared element type: decides whether a serializer can be found up front, and is
     * specialized per element when it has generic types.
     */
    public final JavaType elementType;
    /**
     * Type codec for polymorphic output; when non-null, elements are written with
     * serializeWithType.
     */
    public final EventCodec valueEventCodec;
    public final boolean staticTyping;
    /**
     * Serializer for every non-null element; null means each element's serializer is looked up by
     * runtime class.
     */
    public final JsonSerializer elementSerializer;
    /**
     * Cache of serializers by runtime class, the only non-final field declared here; each addition
     * replaces it with the map returned by the cache.
     */
    public SerializerMap dynamicSerializers;

    public ObjectArraySerializer(JavaType javaType, boolean staticTyping, EventCodec typeSerializer, JsonSerializer elementSerializer) {
        super(Object[].class);
        elementType = javaType;
        this.staticTyping = staticTyping;
        valueEventCodec = typeSerializer;
        // Each new instance starts from the shared initial cache, so lookups cached by another
        // instance are not inherited.
        dynamicSerializers = ViewModelFactory2.INSTANCE;
        this.elementSerializer = elementSerializer;
    }

    /**
     * Copy constructor used by createContextual and withUnwrapSingle: keeps the element type and
     * static typing, takes a new property, codec, element serializer and unwrap flag, and resets
     * the cache.
     */
    public ObjectArraySerializer(
            ObjectArraySerializer objectArraySerializer,
            BeanProperty beanProperty,
            EventCodec typeSerializer,
            JsonSerializer elementSerializer,
            Boolean unwrapSingle) {
        super(objectArraySerializer, beanProperty, unwrapSingle);
        elementType = objectArraySerializer.elementType;
        valueEventCodec = typeSerializer;
        staticTyping = objectArraySerializer.staticTyping;
        dynamicSerializers = ViewModelFactory2.INSTANCE;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final JsonSerializer createContextual(SerializerProvider2 serializerProvider,
                                                  BeanProperty beanProperty) {
        EventCodec forProperty = valueEventCodec;
        if (forProperty != null) {
            // The codec is re-bound to the property; a null codec stays null.
            forProperty = valueEventCodec.attach(beanProperty);
        }

        // A content serializer may be declared by annotation on the property
        JsonSerializer contentSerializer0 = null;
        if (beanProperty != null) {
            AnnotatedMember member = beanProperty.getMember();
            AnnotationIntrospector introspector = serializerProvider.config.getAnnotationIntrospector();
            if (member != null) {
                Object serializerDefinition = introspector.findContentSerializer(member);
                if (serializerDefinition != null) {
                    contentSerializer0 = serializerProvider.serializerInstance(member, serializerDefinition);
                }
            }
        }
        // Format overrides on the property can force single-element unwrapping on or off; a null
        // override leaves the config setting in charge.
        FormatValue format = findFormatOverrides(serializerProvider, beanProperty, handledType());

        Boolean resolvedUnwrapSingle = format != null ? format.getFeatureOverride(Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : null;
        JsonSerializer elementSerializerFound2 = elementSerializer;
        // A serializer declared by annotation takes precedence; otherwise the current element
        // serializer goes through contextualization.
        if (contentSerializer0 == null) {
            contentSerializer0 = elementSerializerFound2;
        }
        contentSerializer0 = findContextualConvertingSerializer(serializerProvider, beanProperty, contentSerializer0);
        if (contentSerializer0 == null) {
            // Only if nothing was found, static typing is on and the element type is neither null
            // nor Object is one serializer resolved now for the declared type.
            if (elementType != null && staticTyping && !elementType.isJavaLangObject()) {
                contentSerializer0 = serializerProvider.findContentValueSerializer(elementType, beanProperty);
            }
        }
        // When property, serializer, codec and unwrap flag are all unchanged, this instance is
        // reused instead of allocating a copy.
        if (property == beanProperty && contentSerializer0 == elementSerializerFound2 && valueEventCodec == forProperty && Objects.equals(unwrapSingle, resolvedUnwrapSingle)) {
            return this;
        }

        return new ObjectArraySerializer(this, beanProperty, forProperty, contentSerializer0, resolvedUnwrapSingle);
    }

    @Override
    public final void acceptJsonFormatVisitor(FocusSource jsonFormatVisitor, JavaType javaType) {
        jsonFormatVisitor.getClass();
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 serializerProvider, Object value) {
        // The cast is unchecked, so a non-array value throws ClassCastException; a zero-length
        // array counts as empty.
        Object[] objArr = (Object[]) value;
        return objArr.length == 0;
    }

    @Override
    public final ContainerSerializer withValueTypeSerializer(EventCodec typeSerializer) {
        // Built with the basic constructor, so this instance's property and unwrap flag are not
        // passed on.
        return new ObjectArraySerializer(elementType, staticTyping, typeSerializer, elementSerializer);
    }

    @Override
    public final void serialize(Object value, JsonGenerator2 gen, SerializerProvider2 sp) {
        Object[] array = (Object[]) value;
        // A one-element array is written without brackets when unwrapSingle is TRUE, or when it is
        // null and the config enables WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED; FALSE keeps the
        // brackets.
        if (array.length == 1) {
            Boolean bool = this.unwrapSingle;
            if ((bool == null && sp.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || bool == Boolean.TRUE) {
                serializeContents(array, gen, sp);
                return;
            }
        }
        gen.writeStartArray(array);
        serializeContents(array, gen, sp);
        gen.writeEndArray();
    }

    @Override
    public final void serializeValue(Object value, JsonGenerator2 gen, SerializerProvider2 sp) {
        // Writes only the elements; the caller supplies any surrounding structure.
        serializeContents((Object[]) value, gen, sp);
    }

    @Override
    public final JsonSerializer withUnwrapSingle(BeanProperty property, Boolean bool) {
        return new ObjectArraySerializer(this, property, valueEventCodec, elementSerializer, bool);
    }

    public final void serializeContents(Object[] objArr, JsonGenerator2 jgen, SerializerProvider2 provider) {
        JavaType javaType = elementType;
        int length = objArr.length;
        // An empty array writes nothing here; serialize still emits the brackets around it.
        if (length != 0) {
            JsonSerializer valueSerializer = elementSerializer;
            int i = 0;
            EventCodec typeSerializer = valueEventCodec;
            Object obj = null;
            // First path: the fixed serializer handles each non-null element, using the codec when
            // one is set; nulls go to provider.serializeNull.
            if (valueSerializer != null) {
                int length2 = objArr.length;
                while (i < length2) {
                    try {
                        obj = objArr[i];
                        if (obj == null) {
                            provider.serializeNull(jgen);
                        } else if (typeSerializer == null) {
                            valueSerializer.serialize(obj, jgen, provider);
                        } else {
                            valueSerializer.serializeWithType(obj, jgen, provider, typeSerializer);
                        }
                        i++;
                    } catch (Exception e) {
                        // A failure is wrapped with the failing element and its index, e.g. an
                        // exception on the third element reports index 2; later elements are not
                        // written.
                        wrapAndThrow(provider, e, obj, i);
                        return;
                    }
                }
                return;
            }

            // Second path, with no fixed serializer but a codec: each element's serializer comes
            // from the cache by runtime class, or else from the provider, and is then cached.
            if (typeSerializer != null) {
                JsonSerializer serializerFor;
                BeanProperty beanProperty = this.property;
                int length3 = objArr.length;
                try {
                    SerializerMap serializerMap = dynamicSerializers;
                    while (i < length3) {
                        obj = objArr[i];
                        if (obj == null) {
                            provider.serializeNull(jgen);
                        } else {
                            Class<?> cls2 = obj.getClass();
                            serializerFor = serializerMap.findFactory(cls2);
                            if (serializerFor == null) {
                                serializerFor = provider.findValueSerializer(cls2, beanProperty);
                                // create returns the map with the new entry; the field is
                                // reassigned only when a different map comes back.
                                SerializerMap newWith = serializerMap.create(cls2, serializerFor);
                                if (serializerMap != newWith) {
                                    dynamicSerializers = newWith;
                                }
                            }
                            serializerFor.serializeWithType(obj, jgen, provider, typeSerializer);
                        }
                        i++;
                    }
                    return;
                } catch (Exception e2) {
                    wrapAndThrow(provider, e2, obj, i);
                    return;
                }
            }
            // Third path, with neither a fixed serializer nor a codec: as above but with plain
            // serialize, and generic element types are specialized first.
            try {
                BeanProperty beanProperty2 = property;
                SerializerMap serializerMap2 = dynamicSerializers;
                while (i < length) {
                    obj = objArr[i];
                    if (obj == null) {
                        provider.serializeNull(jgen);
                    } else {
                        Class<?> cls = obj.getClass();
                        JsonSerializer valueSerializer3 = serializerMap2.findFactory(cls);
                        if (valueSerializer3 == null) {
                            // For a generic declared type, the element's runtime class is combined
                            // with it through constructSpecializedType, and the serializer for
                            // that specialized type is looked up and cached.
                            if (javaType.hasGenericTypes()) {

                                JavaType constructSpecializedType = provider.constructSpecializedType(javaType, cls);

                                SerializerAndMap result = serializerMap2.findAndAddSerializer(constructSpecializedType, provider, beanProperty2);

                                SerializerMap serializerMap3 = (SerializerMap) result.map;
                                if (serializerMap2 != serializerMap3) {
                                    dynamicSerializers = serializerMap3;
                                }
                                valueSerializer3 = (JsonSerializer) result.serializer;
                            } else {
                                valueSerializer3 = provider.findValueSerializer(cls, beanProperty2);
                                SerializerMap newWith2 = serializerMap2.create(cls, valueSerializer3);
                                if (serializerMap2 != newWith2) {
                                    dynamicSerializers = newWith2;
                                }
                            }
                        }
                        valueSerializer3.serialize(obj, jgen, provider);
                    }
                    i++;
                }
            } catch (Exception e3) {
                // Failures are wrapped with the element and its index, as in the other paths.
                wrapAndThrow(provider, e3, obj, i);
            }
        }
    }
}

/*
 * Serializes a bean by writing the value of one accessor member in its place. serialize and
 * serializeWithType extract that value and write null directly. Otherwise they use the fixed
 * valueSerializer or, when none is set, one that serializerFor looks up for the runtime class and
 * keeps in serializerMap. createContextual picks a statically resolved serializer where it can and
 * binds the property, and withResolved hands back the same instance when nothing changed.
 * forceTypeInfo decides whether type ids are written around the plain value or left to the value
 * serializer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Serializer that writes the value returned by an accessor member
 * in place of the object itself.
 */
public final class JsonValueSerializer
        extends ContainerSerializer
        implements ContextualSerializer
{
    /**
     * Property this serializer was contextualized for; null from the first constructor until
     * createContextual supplies one.
     */
    public final BeanProperty property;

    /**
     * Accessor whose extracted value is written instead of the bean; its name also appears in
     * error locations and in toString.
     */
    public final AnnotatedMember member;

    /**
     * Declared type of the accessor
     */
    public final JavaType type;

    /**
     * Serializer for the accessor's value; when null it is looked up
     * per runtime type
     */
    public final JsonSerializer valueSerializer;

    /**
     * Type information serializer which is used to add type meta data if necessary
     */
    public final EventCodec typeSerializer;

    /**
     * Serializers used for serializing runtime sub-types
     */
    public transient SerializerMap serializerMap;

    /**
     * If true, type information is written around the value itself
     */
    public final boolean forceTypeInfo;

    /*
    /**********************************************************************
    /* Life cycle, construction
    /**********************************************************************
     */

    public JsonValueSerializer(AnnotatedMember a,
            EventCodec vts, JsonSerializer ser)
    {
        // The member's declared type serves both as the handled type and as the type for static
        // lookups; forceTypeInfo starts true here, and createContextual may recompute it.
        super(a.getType());
        member = a;
        type = a.getType();
        typeSerializer = vts;
        valueSerializer = ser;
        property = null;
        forceTypeInfo = true;
        // Every instance, including copies made by the second constructor, starts its runtime-type
        // cache from ViewModelFactory2.INSTANCE rather than from the source's map.
        serializerMap = ViewModelFactory2.INSTANCE;
    }

    public JsonValueSerializer(JsonValueSerializer src,
                                  BeanProperty property,
                                  EventCodec vts, JsonSerializer ser,
                                  boolean forceTypeInfo)
    {
        // A null handled type on the source falls back to Object.class.
        super(src.handledType() == null ? Object.class : src.handledType());
        member = src.member;
        type = src.type;
        typeSerializer = vts;
        valueSerializer = ser;
        this.property = property;
        this.forceTypeInfo = forceTypeInfo;
        serializerMap = ViewModelFactory2.INSTANCE;
    }

    @Override
    public final JsonSerializer createContextual(SerializerProvider2 prov, BeanProperty property)
    {
        // The type serializer is attached to the new property before any other decision is made.
        EventCodec typeSer = typeSerializer;
        if (typeSer != null) {
            typeSer = typeSer.attach(property);
        }
        boolean forceTypeInfo = this.forceTypeInfo;
        JsonSerializer ser = valueSerializer;
        // With no fixed serializer, one is resolved up front only when static typing is enabled or
        // the declared raw class is final, because in either case the runtime class does not
        // change the choice.
        if (ser == null) {
            if (prov.config.isEnabled(com.fasterxml.jackson.databind.MapperFeature.USE_STATIC_TYPING)
                    || Modifier.isFinal(type.getRawClass().getModifiers())) {
                ser = prov.findValueSerializer(type, property);
                Class cls = type.getRawClass();

                // isOptimized holds for primitive int, boolean and double, and for String,
                // Integer, Boolean and Double, while a declared long or List gives false; type ids
                // are forced around the plain value only when such a type also gets the default
                // serializer.
                final boolean isOptimized = cls.isPrimitive() ?
                        (cls == Integer.TYPE || cls == Boolean.TYPE || cls == Double.TYPE)
                        : (cls == String.class || cls == Integer.class || cls == Boolean.class || cls == Double.class);
                forceTypeInfo = isOptimized && isDefaultSerializer(ser);
            } else if (property == this.property) {
                // dynamic typing with the same property: nothing to re-resolve
                return this;
            }
        } else { // if ser exists, we have to contextualize it with our property
            ser = prov.contextualize(ser, property);
        }

        // Reached when a serializer was found or contextualized, or under dynamic typing with a
        // new property, in which case ser stays null and the serializer is looked up for each
        // value.
        return withResolved(property, typeSer, ser, forceTypeInfo);
    }

    public final JsonSerializer serializerFor(SerializerProvider2 prov, Class cls)
    {
        // Otherwise: need to locate, construct
        JsonSerializer ser = serializerMap.findFactory(cls);
        // On a cache miss the serializer comes from the provider and is added to the cache, and
        // the map returned by create replaces the field so that the next lookup searches it.
        if (ser == null) {
            JavaType type = this.type;
            // In this branch the serializer is found for a type specialized from the declared
            // type, and cached under concreteType.getRawClass() rather than cls.
            if (type.hasGenericTypes()) {
                // For a generic declared type, the specialized type built from the runtime class
                // keeps the declared type parameters, so the serializer found matches both.
                JavaType concreteType = prov.constructSpecializedType(type, cls);
                ser = prov.findValueSerializer(concreteType, property);
                serializerMap = serializerMap.create(concreteType.getRawClass(), ser);
            } else {
                // A non-generic declared type is looked up and cached by the runtime class itself.
                ser = prov.findValueSerializer(cls, property);
                serializerMap = serializerMap.create(cls, ser);
            }
        }
        return ser;
    }

    public final JsonValueSerializer withResolved(BeanProperty property,
                                           EventCodec vts, JsonSerializer ser, boolean forceTypeInfo) {
        // All four inputs are compared by identity, and the instance is reused only when every one
        // matches, so repeating contextualization with the same arguments allocates nothing.
        if ((this.property == property) && (typeSerializer == vts)
                && (valueSerializer == ser)
                && (forceTypeInfo == this.forceTypeInfo)) {
            return this;
        }
        return new JsonValueSerializer(this, property, vts, ser, forceTypeInfo);
    }

    @Override
    public final void acceptJsonFormatVisitor(FocusSource visitor, JavaType typeHint)
    {
        Class<?> declaringCls = member.getDeclaringClass();
        if ((declaringCls != null) && Enum.class.isAssignableFrom(declaringCls)) {
            // enum-declared accessors produce no format description
            visitor.getClass();
        } else {
            JsonSerializer ser = valueSerializer;
            // Describing the format of a non-enum accessor needs a resolved value serializer;
            // without one this path ends in an exception.
            if (ser == null) {
                ((WebRtcUtils) visitor).getClass();
                throw new NullPointerException();
            }
            ser.acceptJsonFormatVisitor(visitor, type);
        }
    }

    @Override
    public final JsonNode getSchema(SerializerProvider2 prov, Type typeHint)
    {
        final JsonSerializer ser = valueSerializer;
        // A container value serializer supplies its own schema with a null type hint; any other
        // serializer, or none at all, yields an object node whose type is any.
        if (ser instanceof ContainerSerializer) {
            return ((ContainerSerializer) ser).getSchema(prov, null);
        }
        SchemaFactory factory = SchemaFactory.INSTANCE;
        ObjectNode schema = new ObjectNode(factory);
        schema.putText("type", "any");
        return schema;
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 prov, Object bean)
    {
        // A null accessor value counts as empty without any serializer lookup.
        Object value = member.extract(bean);
        if (value == null) {
            return true;
        }
        JsonSerializer ser = valueSerializer;
        // A MappingException from the lookup is wrapped in MeetingException4, and any other
        // exception propagates unchanged.
        if (ser == null) {
            try {
                ser = serializerFor(prov, value.getClass());
            } catch (Exception e) {
                // the lookup may throw MappingException without declaring it
                if (e instanceof MappingException) {
                    throw new MeetingException4((MappingException) e);
                }
                throw e;
            }
        }
        return ser.isEmpty(prov, value);
    }

    @Override
    public final void serialize(Object bean, JsonGenerator2 gen, SerializerProvider2 prov)
    {
        Object value;
        try {
            // An extraction failure goes to wrapAndThrow with the member name plus parentheses as
            // the location, such as getValue().
            value = member.extract(bean);
        } catch (Exception e) {
            wrapAndThrow(prov, e, bean, member.getName()+"()");
            // If wrapAndThrow returns instead of throwing, the value is treated as null and a null
            // is written.
            value = null;
        }
        if (value == null) {
            prov.serializeNull(gen);
        } else {
            JsonSerializer ser = valueSerializer;
            if (ser == null) {
                ser = serializerFor(prov, value.getClass());
            }
            // When contextualization left a type serializer, the value is written with type
            // information; otherwise it is written as a plain value.
            if (typeSerializer != null) {
                ser.serializeWithType(value, gen, prov, typeSerializer);
            } else {
                ser.serialize(value, gen, prov);
            }
        }
    }

    @Override
    public final void serializeWithType(final Object bean, final JsonGenerator2 gen, final SerializerProvider2 prov,
                                        final EventCodec typeSer)
    {
        Object value = member;
        try {
            value = member.extract(bean);
        } catch (Exception e) {
            wrapAndThrow(prov, e, bean, member.getName()+"()");
            value = null;
        }
        if (value == null) {
            prov.serializeNull(gen);
            return;
        }
        // Only a fixed valueSerializer can take the forceTypeInfo path; a serializer looked up for
        // the runtime class always goes through serializeWithType below.
        JsonSerializer ser = valueSerializer;
        if (ser == null) {
            ser = serializerFor(prov, value.getClass());
        } else { // otherwise, need bit more care
            if (forceTypeInfo) {
                // write the type info around the plain value, not through the value serializer
                WritableTypeId typeIdDef = typeSer.decodeEvent(gen,
                        typeSer.createEvent(JsonToken.VALUE_STRING, bean));
                // The value serializer writes the bare value between the prefix produced by
                // decodeEvent and the suffix produced by encodeEvent, so it never sees the type
                // serializer.
                ser.serialize(value, gen, prov);
                typeSer.encodeEvent(gen, typeIdDef);
                return;
            }
        }
        ser.serializeWithType(value, gen, prov, new TypeSerializerWrapper(typeSer, bean));
    }

    @Override
    public final String toString() {
        return "(@JsonValue serializer for method "+member.getDeclaringClass()+"#"+member.getName()+")";
    }
}

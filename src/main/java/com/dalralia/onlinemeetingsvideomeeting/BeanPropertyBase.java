package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

/**
 * A property values are read into: its name, type, metadata, the deserializer for its values and
 * what JSON nulls become. Subclasses decide how the value reaches the target object.
 */
public abstract class BeanPropertyBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public final TaggedText name;
    public final JavaType type;
    public final OptionalValue2 metadata;
    public final ValueDeserializer valueDeserializer;
    public final NullProvider nullProvider;
    /** Object id settings when values of this property are references, else null. */
    public ObjectIdInfo2 objectIdInfo;
    /** Reads the type information of polymorphic values, or null for plain values. */
    public TypeDeserializer typeDeserializer;

    public BeanPropertyBase(TaggedText name, JavaType type, OptionalValue2 metadata, ValueDeserializer valueDeserializer) {
        this.name = name;
        this.type = type;
        this.metadata = metadata;
        this.valueDeserializer = valueDeserializer;
        // By default the deserializer also decides what nulls become.
        this.nullProvider = valueDeserializer;
    }

    /** A property named by its definition; its values are read with typeDeserializer when set. */
    public BeanPropertyBase(PropertyDefinition definition, JavaType type, TypeDeserializer typeDeserializer, AnnotationLookup contextAnnotations) {
        this(definition.getName(), type, null, typeDeserializer, contextAnnotations, definition.getMetadata());
    }

    /** A property with no deserializer yet (one is set later through withValueDeserializer). */
    public BeanPropertyBase(TaggedText name, JavaType type, TaggedText wrapperName, TypeDeserializer typeDeserializer, AnnotationLookup contextAnnotations, OptionalValue2 metadata) {
        this(name, type, metadata, null);
        this.typeDeserializer = typeDeserializer;
    }

    /** Copy of another property. */
    public BeanPropertyBase(BeanPropertyBase src) {
        this(src, src.valueDeserializer, src.nullProvider);
    }

    /** Copy with another deserializer and null provider. */
    public BeanPropertyBase(BeanPropertyBase src, ValueDeserializer valueDeserializer, NullProvider nullProvider) {
        this.name = src.name;
        this.type = src.type;
        this.metadata = src.metadata;
        this.valueDeserializer = valueDeserializer;
        this.nullProvider = nullProvider;
        this.objectIdInfo = src.objectIdInfo;
        this.typeDeserializer = src.typeDeserializer;
    }

    /** Copy under another name. */
    public BeanPropertyBase(BeanPropertyBase src, TaggedText newName) {
        this.name = newName;
        this.type = src.type;
        this.metadata = src.metadata;
        this.valueDeserializer = src.valueDeserializer;
        this.nullProvider = src.nullProvider;
        this.objectIdInfo = src.objectIdInfo;
        this.typeDeserializer = src.typeDeserializer;
    }

    public abstract BeanPropertyBase withName(TaggedText newName);

    public abstract BeanPropertyBase withValueDeserializer(ValueDeserializer deserializer);

    public abstract BeanPropertyBase withNullProvider(NullProvider nullProvider);

    /** The member (field or method) values are written through, or null. */
    public abstract AnnotatedMember getMember();

    /** Reads the value and stores it into the instance. */
    public abstract void deserializeAndSet(JsonParser parser, DeserializationContext2 context, Object instance);

    /** Reads the value and stores it; returns the instance to use afterwards (builders may change it). */
    public abstract Object deserializeSetAndReturn(JsonParser parser, DeserializationContext2 context, Object instance);

    public abstract void set(Object instance, Object value);

    public abstract Object setAndReturn(Object instance, Object value);

    /** Prepares reflective access to the member; nothing by default. */
    public void fixAccess(PropertyContext config) {
    }

    /** Position among the creator's arguments for creator properties; -1 for others. */
    public int getCreatorIndex() {
        return -1;
    }

    /** Id of the value injected into this property, or null when nothing is injected. */
    public Object getInjectableValueId() {
        return null;
    }

    public boolean isIgnorable() {
        return false;
    }

    /** True when the value is only injected and input is never read for it. */
    public boolean isInjectionOnly() {
        return false;
    }

    /** Marks the property as one whose input is ignored; only creator properties keep the mark. */
    public void markAsIgnorable() {
    }

    public OptionalValue2 getMetadata() {
        return metadata;
    }

    /** Index of the property among its bean's properties; -1 when not indexed. */
    public int getPropertyIndex() {
        return -1;
    }

    /** What a JSON null becomes for this property. */
    public Object getDefault(JsonParser parser, DeserializationContext2 context) {
        return nullProvider == null ? null : nullProvider.getNullValue(context);
    }

    /**
     * Reads the current value: a JSON null goes to the null provider, anything else to the value
     * deserializer. A reference to an object not read yet escapes as UnresolvedForwardReference.
     */
    public Object resolveForwardReference(JsonParser parser, DeserializationContext2 context) throws UnresolvedForwardReference {
        if (parser.hasToken(JsonToken.VALUE_NULL)) {
            return getDefault(parser, context);
        }
        return valueDeserializer.deserialize(parser, context);
    }

    /**
     * Reads the current value: a JSON null goes to the null provider, a typed value through the
     * type deserializer, anything else to the value deserializer.
     */
    public Object deserialize(JsonParser parser, DeserializationContext2 context) {
        if (parser.hasToken(JsonToken.VALUE_NULL)) {
            return getDefault(parser, context);
        }
        if (typeDeserializer != null) {
            return valueDeserializer.deserializeWithType(parser, context, typeDeserializer);
        }
        return valueDeserializer.deserialize(parser, context);
    }

    /**
     * Reads the current value into an existing value where the deserializer can update one;
     * otherwise reads a new value.
     */
    public Object deserialize(JsonParser parser, DeserializationContext2 context, Object existing) {
        if (parser.hasToken(JsonToken.VALUE_NULL)) {
            return getDefault(parser, context);
        }
        return valueDeserializer.deserialize(parser, context, existing);
    }

    /**
     * Fails the set of value through this property: a wrong argument type names the expected and
     * actual types; any other failure is passed on with its innermost cause.
     */
    public void _throwAsJacksonE(JsonParser parser, Exception e, Object value) {
        if (e instanceof IllegalArgumentException) {
            String actualType = value == null ? "[NULL]" : value.getClass().getName();
            throw new SerializationException(parser, "Problem deserializing property '" + name + "' (expected type: " + type
                    + "; actual type: " + actualType + "), problem: " + ExceptionUtil.messageOf(e), e);
        }
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        if (root instanceof SerializationException) {
            throw (SerializationException) root;
        }
        throw new SerializationException(parser, ExceptionUtil.messageOf(root), root);
    }

    @Override
    public String toString() {
        return "[property '" + name + "']";
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.Serializable;

/**
 * Writes one property of a bean: its name, the serializer for its values (fixed, or found per
 * runtime class and cached), the serializer for nulls, type information and what values are
 * left out.
 */
public abstract class PropertyWriterBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public final PropertyDefinition definition;
    public final SerializedString name;
    public final transient AnnotatedMember member;
    public final transient AnnotationLookup contextAnnotations;
    public final JavaType declaredType;
    public final JavaType serializationType;
    public final JsonSerializer serializer;
    public JsonSerializer nullSerializer;
    public final EventCodec typeSerializer;
    /** Serializers found for runtime classes so far; replaced, not changed, when one is added. */
    public transient SerializerMap dynamicSerializers;
    public final boolean suppressNulls;
    /** Value left out (JsonInclude.Include.NON_EMPTY: empty values), or null to write every value. */
    public final Object suppressableValue;
    public final Class[] views;

    public PropertyWriterBase(PropertyDefinition definition, AnnotatedMember member, AnnotationLookup contextAnnotations,
            JavaType declaredType, JsonSerializer serializer, EventCodec typeSerializer, JavaType serializationType,
            boolean suppressNulls, Object suppressableValue, Class[] views) {
        this.definition = definition;
        this.name = new SerializedString(definition.getName().name);
        this.member = member;
        this.contextAnnotations = contextAnnotations;
        this.declaredType = declaredType;
        this.serializer = serializer;
        this.typeSerializer = typeSerializer;
        this.serializationType = serializationType;
        this.suppressNulls = suppressNulls;
        this.suppressableValue = suppressableValue;
        this.views = views;
        this.dynamicSerializers = ViewModelFactory2.INSTANCE;
    }

    /** Writes the property of bean as a named field. */
    public abstract void serializeAsField(Object bean, JsonGenerator2 gen, SerializerProvider2 provider);

    /** Writes the property of bean as an array element. */
    public abstract void serializeAsElement(Object bean, JsonGenerator2 gen, SerializerProvider2 provider);

    /** Finds the serializer for a runtime class and keeps it in dynamicSerializers. */
    public JsonSerializer resolveDynamicSerializer(SerializerMap map, Class type, SerializerProvider2 provider) {
        JsonSerializer found = provider.findValueSerializer(type, (BeanProperty) null);
        dynamicSerializers = map.create(type, found);
        return found;
    }

    /** Writes what stands for a left-out value: the null serializer's output, else a JSON null. */
    public void writePlaceholder(JsonGenerator2 gen, SerializerProvider2 provider) {
        if (nullSerializer != null) {
            nullSerializer.serialize(null, gen, provider);
        } else {
            gen.writeNull();
        }
    }

    /**
     * A value that is the bean itself would recurse forever: fails when FAIL_ON_SELF_REFERENCES is
     * on; writes a null (and returns true) when WRITE_SELF_REFERENCES_AS_NULL is on.
     */
    public boolean handleSelfReference(JsonGenerator2 gen, SerializerProvider2 provider, JsonSerializer valueSerializer) {
        if (provider.config.isEnabled(SerializationFeature.FAIL_ON_SELF_REFERENCES)) {
            throw new SerializationException(null, "Direct self-reference leading to cycle (through reference chain: "
                    + name.value + ")", null);
        }
        if (provider.config.isEnabled(SerializationFeature.WRITE_SELF_REFERENCES_AS_NULL)) {
            if (nullSerializer != null) {
                nullSerializer.serialize(null, gen, provider);
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "property '" + name.value + "'";
    }
}

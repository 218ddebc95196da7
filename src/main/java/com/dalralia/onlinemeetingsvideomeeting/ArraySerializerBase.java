package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Base of array serializers: a one-element array may be written as its element alone
 * (per-property unwrapSingle setting, else WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED).
 */
public abstract class ArraySerializerBase extends ContainerSerializer implements ContextualSerializer {
    /** The property written, or null when not known. */
    public final BeanProperty property;
    /** Per-property unwrapping of one-element arrays; null follows the global feature. */
    public final Boolean unwrapSingle;

    public ArraySerializerBase(Class handledType) {
        super(handledType);
        this.property = null;
        this.unwrapSingle = null;
    }

    public ArraySerializerBase(ArraySerializerBase src, BeanProperty property, Boolean unwrapSingle) {
        super(src);
        this.property = property;
        this.unwrapSingle = unwrapSingle;
    }

    /**
     * The variant for the property, taking its WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED format setting;
     * this one when the setting is unchanged.
     */
    @Override
    public JsonSerializer createContextual(SerializerProvider2 provider, BeanProperty property) {
        FormatValue format = findFormatOverrides(provider, property, handledType());
        Boolean resolved = format == null ? null : format.getFeatureOverride(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        if (java.util.Objects.equals(resolved, unwrapSingle)) {
            return this;
        }
        return withUnwrapSingle(property, resolved);
    }

    /** Copy for the property with the given unwrapping setting. */
    public abstract JsonSerializer withUnwrapSingle(BeanProperty property, Boolean unwrapSingle);

    /** Copy that writes elements with the given type information. */
    public abstract ContainerSerializer withValueTypeSerializer(EventCodec typeSerializer);

    /** Writes only the elements, without the enclosing array markers. */
    public abstract void serializeValue(Object value, JsonGenerator2 gen, SerializerProvider2 provider);

    /** Whether a one-element array is written as its element alone. */
    public final boolean shouldUnwrapSingle(SerializerProvider2 provider) {
        if (unwrapSingle == null) {
            return provider.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        return unwrapSingle;
    }
}

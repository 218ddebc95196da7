package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Serialization settings: the set of enabled SerializationFeatures.
 */
public class SerializationConfig extends MapperConfig {
    public final int features;

    public SerializationConfig(int features) {
        // No annotation-driven settings: the base introspector answers "no information".
        super(new AnnotationIntrospector() { });
        this.features = features;
    }

    /** Enabled MapperFeatures, by mask; none unless set. */
    public long mapperFeatures;

    public final boolean isEnabled(com.fasterxml.jackson.databind.MapperFeature feature) {
        return (mapperFeatures & feature.getLongMask()) != 0;
    }

    /** Prepares a generator for writing: INDENT_OUTPUT gives one without callbacks the indenting ones. */
    public void configure(JsonGenerator2 gen) {
        if (isEnabled(SerializationFeature.INDENT_OUTPUT) && gen.callbacks == null) {
            gen.callbacks = new DefaultTaskCallbacks();
        }
    }

    public final boolean isEnabled(SerializationFeature feature) {
        return (features & feature.getMask()) != 0;
    }
}

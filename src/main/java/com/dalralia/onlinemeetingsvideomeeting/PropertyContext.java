package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Settings for reading properties (which MapperFeatures are on).
 */
public class PropertyContext {
    public final long mapperFeatures;

    public PropertyContext(long mapperFeatures) {
        this.mapperFeatures = mapperFeatures;
    }

    /** Enabled DeserializationFeatures, by mask. */
    public int deserializationFeatures;

    public final boolean isEnabled(com.fasterxml.jackson.databind.DeserializationFeature feature) {
        return (deserializationFeatures & feature.getMask()) != 0;
    }

    /** The full type for the class. */
    public final com.fasterxml.jackson.databind.JavaType typeFor(Class type) {
        return com.fasterxml.jackson.databind.type.TypeFactory.defaultInstance().constructType(type);
    }

    public final boolean isEnabled(com.fasterxml.jackson.databind.MapperFeature feature) {
        return (mapperFeatures & feature.getLongMask()) != 0;
    }
}

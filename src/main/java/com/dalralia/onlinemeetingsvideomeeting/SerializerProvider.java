package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Serializer map with a single entry; the map it was made from is kept as its origin.
 */
public final class SerializerProvider extends ContinuationHelper {
    public final SerializerMap origin;
    public final Class type;
    public final JsonSerializer serializer;

    public SerializerProvider(SerializerMap origin, Class type, JsonSerializer serializer) {
        this.origin = origin;
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public ContinuationHelper withAddedSerializer(Class type, JsonSerializer serializer) {
        return new TwoEntrySerializerMap(this, this.type, this.serializer, type, serializer);
    }

    @Override
    public JsonSerializer findSerializer(Class type) {
        return type == this.type ? serializer : null;
    }
}

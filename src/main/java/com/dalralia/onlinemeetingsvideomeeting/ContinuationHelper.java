package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Serializer map that grows as runtime classes are met (one, two, then an array of entries).
 */
public abstract class ContinuationHelper extends SerializerMap {
    public abstract ContinuationHelper withAddedSerializer(Class type, JsonSerializer serializer);

    public abstract JsonSerializer findSerializer(Class type);

    @Override
    public final SerializerMap create(Class type, JsonSerializer serializer) {
        return withAddedSerializer(type, serializer);
    }

    @Override
    public final JsonSerializer findFactory(Class type) {
        return findSerializer(type);
    }

    /** Same as findSerializer. */
    public final JsonSerializer serializerFor(Class type) {
        return findSerializer(type);
    }

    /** Same as withAddedSerializer. */
    public final ContinuationHelper newWith(Class type, JsonSerializer serializer) {
        return withAddedSerializer(type, serializer);
    }
}

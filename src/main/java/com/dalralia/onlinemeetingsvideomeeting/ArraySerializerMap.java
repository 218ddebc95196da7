package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;

/**
 * Serializer map backed by an array of pairs, searched in order; holds at most 8 entries, after
 * which adding starts over with a single entry.
 */
public final class ArraySerializerMap extends ContinuationHelper {
    private static final int MAX_ENTRIES = 8;

    public final ContinuationHelper origin;
    public final ClassSerializerPair[] entries;

    public ArraySerializerMap(ContinuationHelper origin, ClassSerializerPair[] entries) {
        this.origin = origin;
        this.entries = entries;
    }

    @Override
    public ContinuationHelper withAddedSerializer(Class type, JsonSerializer serializer) {
        int len = entries.length;
        if (len >= MAX_ENTRIES) {
            return new SerializerProvider(this, type, serializer);
        }
        ClassSerializerPair[] grown = Arrays.copyOf(entries, len + 1);
        grown[len] = new ClassSerializerPair(type, serializer);
        return new ArraySerializerMap(this, grown);
    }

    @Override
    public JsonSerializer findSerializer(Class type) {
        for (ClassSerializerPair pair : entries) {
            if (pair.type == type) {
                return pair.serializer;
            }
        }
        return null;
    }
}

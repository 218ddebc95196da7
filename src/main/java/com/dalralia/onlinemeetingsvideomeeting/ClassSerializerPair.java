/*
 * Pairs one Class with the JsonSerializer for it; both fields are set in the constructor and never
 * change.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One class with its serializer.
 */
public final class ClassSerializerPair {
    public final Class type;
    public final JsonSerializer serializer;

    public ClassSerializerPair(Class type, JsonSerializer serializer) {
        this.type = type;
        this.serializer = serializer;
    }
}

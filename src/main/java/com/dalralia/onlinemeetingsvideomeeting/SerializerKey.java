package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

/**
 * Cache key of a serializer: the class or type it serializes and whether it is typed.
 */
public final class SerializerKey {
    public final Object type;
    public final boolean typed;

    public SerializerKey(Object type, boolean typed) {
        this.type = type;
        this.typed = typed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SerializerKey)) {
            return false;
        }
        SerializerKey key = (SerializerKey) other;
        return typed == key.typed && Objects.equals(type, key.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, typed);
    }
}

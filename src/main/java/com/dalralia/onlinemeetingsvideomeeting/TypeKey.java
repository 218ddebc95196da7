package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A class, optionally with its type name (as used for polymorphic type ids). Keys are equal when
 * their classes are the same; the name does not take part, so a key also serves as a plain
 * class key in maps.
 */
public final class TypeKey {
    public final Class rawType;
    /** Type name, or null when none is given. */
    public final String name;
    private final int hash;

    public TypeKey(Class rawType) {
        this(rawType, null);
    }

    public TypeKey(Class rawType, String name) {
        this.rawType = rawType;
        this.name = (name == null || name.isEmpty()) ? null : name;
        this.hash = rawType.getName().hashCode();
    }

    public boolean hasName() {
        return name != null;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof TypeKey && ((TypeKey) o).rawType == rawType);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return "[TypeKey, class " + rawType.getName() + ", name: " + (name == null ? "null" : "'" + name + "'") + "]";
    }
}

/*
 * An immutable key that pairs a string with an int and compares equal on both fields, for use in
 * hash-based collections.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StringIntKey {
    public final String name;
    public final int index;

    public StringIntKey(String str, int i) {
        this.name = str;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringIntKey)) {
            return false;
        }
        StringIntKey otherKey = (StringIntKey) other;
        if (index != otherKey.index) {
            return false;
        }
        return name.equals(otherKey.name);
    }

    @Override
    public final int hashCode() {
        // Mixes name's hash with index; e.g. a name hashing to 2 with index 5 gives 67. name must
        // be non-null.
        return (this.name.hashCode() * 31) + index;
    }
}

/*
 * Pairs a ClassPair key with a boolean. Equality and hashing use both parts, so instances can
 * serve as map keys.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class KeyedFlag {
    public final ClassPair key;
    public final boolean value;

    public KeyedFlag(ClassPair classInfo, boolean value) {
        this.key = classInfo;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyedFlag)) {
            return false;
        }
        KeyedFlag typedOther = (KeyedFlag) other;
        if (!typedOther.key.equals(this.key) || typedOther.value != this.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash is XORed with 1000003, multiplied by 1000003, then XORed with the flag's
        // hash (1231 for true, 1237 for false), so equal pairs always hash equally.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.value).hashCode();
    }
}

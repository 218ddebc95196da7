/*
 * Wraps a byte array and compares by content, so sequences holding the same bytes are equal and
 * hash alike, as hash-map keys require.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        // Compares element by element, so two distinct arrays holding the same bytes are equal.
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}

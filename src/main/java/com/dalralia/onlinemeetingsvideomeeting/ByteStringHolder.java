package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;

/**
 * Bytes held in an array that is never changed after construction. Equal when the bytes are.
 */
public final class ByteStringHolder extends ByteStringConstants {
    public static final ByteStringHolder EMPTY = new ByteStringHolder(new byte[0]);
    public final byte[] bytes;

    public ByteStringHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringHolder && Arrays.equals(bytes, ((ByteStringHolder) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

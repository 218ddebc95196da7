/*
 * Holds a non-null string and builds three encodings of it on first request, then serves each from
 * its field. Java serialization writes only the string; on reading, readObject stores it in a
 * transient field and readResolve returns a fresh instance built from it. Equality and hashing use
 * the string alone.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * String wrapper that caches its encoded and quoted forms once computed.
 */
public final class SerializedString implements SerializableText, Serializable {
    public static final Utf8Codec codec = Utf8Codec.INSTANCE;
    public final String value;
    /**
     * Set only during deserialization and read by readResolve; instances made by the constructor
     * leave it null.
     */
    public transient String restoredValue;

    public byte[] utf8Bytes;
    public byte[] quotedUtf8Bytes;

    public char[] chars;
    private static final long serialVersionUID = 1L;

    public SerializedString(String value) {
        if (value == null)
            throw new IllegalStateException("Null String illegal for SerializedString");

        this.value = value;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        // can't assign directly; compiler doesn't allow due to it being final...
        restoredValue = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeUTF(this.value);
    }

    /**
     * Copies the cached UTF-8 bytes into buffer at offset and returns their count, or returns -1
     * without writing when they don't fit; for example, offset 10 with 5 bytes needs a buffer
     * length of at least 15.
     */
    public int appendUtf8(int offset, byte[] buffer) {
        byte[] bytes = utf8Bytes;

        if (bytes == null) {
            bytes = Utf8Codec.encodeAsUtf8(value);
            utf8Bytes = bytes;
        }

        int len = bytes.length;

        if ((offset + len) > buffer.length) {
            return -1;
        }

        System.arraycopy(bytes, 0, buffer, offset, len);

        return len;
    }

    public char[] asChars() {
        char[] ch = chars;

        if (ch == null) {
            ch = Utf8Codec.quoteAsChars(value);
            chars = ch;
        }

        return ch;
    }

    public byte[] asUtf8Bytes() {
        byte[] bytes = utf8Bytes;

        if (bytes == null) {
            bytes = Utf8Codec.encodeAsUtf8(value);
            utf8Bytes = bytes;
        }

        return bytes;
    }

    public byte[] asQuotedUtf8Bytes() {
        byte[] bytes = quotedUtf8Bytes;

        if (bytes == null) {
            bytes = Utf8Codec.quoteAsUtf8(value);
            quotedUtf8Bytes = bytes;
        }

        return bytes;
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Rejects null and any other class before the cast.
        if (o == null || o.getClass() != SerializedString.class) return false;

        return value.equals(((SerializedString) o).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public Object readResolve() {
        return new SerializedString(restoredValue);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A byte buffer in front of an output stream, with protobuf varint and fixed-width writes. One
 * instance per thread is kept in threadLocal and pointed at each new stream.
 */
public final class CodedOutputBuffer {
    public static final ThreadLocal<CodedOutputBuffer> threadLocal = new ThreadLocal<>();
    public static final int MAX_VARINT_SIZE = 10;
    private static final int BUFFER_SIZE = 4096;

    public final byte[] bytes = new byte[BUFFER_SIZE];
    public final int limit = BUFFER_SIZE;
    public int position;
    public OutputStream output;

    public CodedOutputBuffer(OutputStream output) {
        this.output = output;
    }

    /** Bytes a value takes as an unsigned 32-bit varint, 1 to 5. */
    public static int computeUInt32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    /** Bytes the tag of a field takes (field number shifted past the three wire-type bits). */
    public static int computeTagSize(int fieldNumber) {
        return computeUInt32Size(fieldNumber << 3);
    }

    /** Tag plus the value as an unsigned 32-bit varint. */
    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32Size(value);
    }

    /** Tag, length, then the bytes. */
    public static int computeBytesSize(int fieldNumber, ByteStringConstants value) {
        return computeTagSize(fieldNumber) + computeUInt32Size(value.size()) + value.size();
    }

    /** Writes the buffered bytes to the stream; an IOException is rethrown unchecked. */
    public void flush() {
        try {
            output.write(bytes, 0, position);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        position = 0;
    }

    private void ensureRoom(int count) {
        if (limit - position < count) {
            flush();
        }
    }

    /** The int is taken as unsigned, so a negative one takes five bytes. */
    public void writeRawVarint32(int value) {
        ensureRoom(5);
        while ((value & ~0x7F) != 0) {
            bytes[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes[position++] = (byte) value;
    }

    /** The long is taken as unsigned, so a negative one takes ten bytes. */
    public void writeRawVarint64Unsigned(long value) {
        ensureRoom(MAX_VARINT_SIZE);
        while ((value & ~0x7FL) != 0L) {
            bytes[position++] = (byte) (((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes[position++] = (byte) value;
    }

    /** Eight bytes, little-endian. */
    public void writeFixed64NoTag(long value) {
        ensureRoom(8);
        for (int i = 0; i < 8; i++) {
            bytes[position++] = (byte) (value >> (8 * i));
        }
    }

    /** The first length bytes of data; a run longer than the free room goes straight to the stream. */
    public void writeRawBytes(int length, byte[] data) {
        if (limit - position >= length) {
            System.arraycopy(data, 0, bytes, position, length);
            position += length;
            return;
        }
        flush();
        if (length <= limit) {
            System.arraycopy(data, 0, bytes, 0, length);
            position = length;
            return;
        }
        try {
            output.write(data, 0, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

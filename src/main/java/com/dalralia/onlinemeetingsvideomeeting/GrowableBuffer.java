/*
 * Keeps unread bytes in data from head to head + size. Reads advance head without moving bytes,
 * and the space they free is reclaimed only when a write has to grow the array.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte queue: writes append at the end, reads take from the front. size is the number of
 * unread bytes.
 */
public final class GrowableBuffer {
    private byte[] data = new byte[64];
    private int head;
    public long size;

    public void writeByte(int value) {
        ensureCapacity(1);
        data[head + (int) size] = (byte) value;
        size++;
    }

    public void writeUtf8(String text) {
        write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the characters begin (inclusive) to end (exclusive) of text. */
    public void writeUtf8Range(int begin, int end, String text) {
        // begin and end are char indices, not byte offsets, because the range is taken with
        // substring before it is encoded.
        writeUtf8(text.substring(begin, end));
    }

    public byte readByte() {
        if (size == 0) {
            throw new IllegalStateException("size == 0");
        }
        byte value = data[head++];
        size--;
        return value;
    }

    public ByteSequence readByteSequence(long count) {
        if (count > size) {
            throw new IllegalArgumentException("count > size");
        }
        // The bytes are copied out, so later writes never change the returned sequence.
        byte[] out = Arrays.copyOfRange(data, head, head + (int) count);
        head += (int) count;
        size -= count;
        return new ByteSequence(out);
    }

    private void write(byte[] bytes) {
        ensureCapacity(bytes.length);
        System.arraycopy(bytes, 0, data, head + (int) size, bytes.length);
        size += bytes.length;
    }

    private void ensureCapacity(int extra) {
        // With length 64, head 60 and size 4, one more byte needs 65, so the four unread bytes
        // move to the front of a 128-byte array.
        int needed = head + (int) size + extra;
        if (needed > data.length) {
            byte[] grown = new byte[Math.max(needed, data.length * 2)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
        }
    }
}

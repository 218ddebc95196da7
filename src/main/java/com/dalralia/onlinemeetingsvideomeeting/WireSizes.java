package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Encoded sizes of a span's fields, matching what the writer emits for them.
 */
public final class WireSizes {
    /** A trace id: length byte plus 16 bytes. */
    public static final int firstStringSize = 1 + 16;
    /** A span id: length byte plus 8 bytes. */
    public static final int stringSize = 1 + 8;

    private WireSizes() {
    }

    public static int sizeOfBytes(FieldTag field, byte[] bytes) {
        return ProtoSizes.computeBytesSize(field, bytes);
    }

    /** A long is written as fixed64, and not at all when zero. */
    public static int sizeOfLong(FieldTag field, long value) {
        return value == 0 ? 0 : field.tagSize + 8;
    }

    /** An int is written as a varint, and not at all when zero. */
    public static int sizeOfInt(FieldTag field, int value) {
        return value == 0 ? 0 : field.tagSize + CodedOutputBuffer.computeUInt32Size(value);
    }

    public static int sizeOfArray(FieldTag field, FixedSizeValue[] values) {
        return ProtoSizes.computeArraySize(field, values);
    }

    public static int sizeOfStruct(FieldTag field, FixedSizeValue value) {
        return ProtoSizes.computeMessageSize(field, value);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Encoded sizes of single map-entry fields.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * Bytes one field takes: its tag, then the value (a varint for INT64, a length-prefixed UTF-8
     * string for STRING).
     */
    public static int computeElementSize(FieldKind type, int fieldNumber, Object value) {
        int tagSize = CodedOutputBuffer.computeTagSize(fieldNumber);
        if (type == FieldKind.INT64) {
            return tagSize + computeUInt64Size((Long) value);
        }
        if (type == FieldKind.STRING) {
            int length = ((String) value).getBytes(Internal.UTF_8).length;
            return tagSize + CodedOutputBuffer.computeUInt32Size(length) + length;
        }
        throw new IllegalArgumentException("Unsupported field type: " + type);
    }

    /** Bytes a long takes as an unsigned varint, 1 to 10. */
    private static int computeUInt64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}

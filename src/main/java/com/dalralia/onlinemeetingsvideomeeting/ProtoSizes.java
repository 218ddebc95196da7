package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.StandardCharsets;

/**
 * Encoded sizes of tagged fields, matching what ProtoWriter writes for them.
 */
public final class ProtoSizes {

    private ProtoSizes() {
    }

    /** An empty array is not written, so it takes no space. */
    public static int computeBytesSize(FieldTag field, byte[] bytes) {
        if (bytes.length == 0) {
            return 0;
        }
        return field.tagSize + CodedOutputBuffer.computeUInt32Size(bytes.length) + bytes.length;
    }

    /** Tag, length, then the message itself. */
    public static int computeMessageSize(FieldTag field, FixedSizeValue value) {
        return field.tagSize + CodedOutputBuffer.computeUInt32Size(value.size) + value.size;
    }

    /** Each element is a nested message under the same tag. */
    public static int computeArraySize(FieldTag field, FixedSizeValue[] values) {
        int total = 0;
        for (FixedSizeValue value : values) {
            total += computeMessageSize(field, value);
        }
        return total;
    }

    /** An empty string gives the empty array. */
    public static byte[] encodeUtf8(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}

/*
 * Builds encodable records in two shapes and works out each one's encoded size up front, passing
 * it to the FixedSizeValue constructor before anything is written. Kind 0 pairs a key with a
 * nested value that is written as a sub-message. Kind 1 pairs a message key with an integer code.
 * fromList turns a SpanKind collection into an array by letting AttributeFiller fill one slot per
 * forEach callback. write must emit exactly the fields that the size step counted.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class Attribute extends FixedSizeValue {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Attribute[] EMPTY_ARRAY = new Attribute[0];
    /**
     * Selects the layout that write uses: 0 means a key plus a nested value, and any other value
     * means a key plus an integer code.
     */
    public final int kind;
    public final Object value;
    public final byte[] key;

    public Attribute(IntValue intValue, byte[] key) {
        super(codedSize(intValue, key));
        this.kind = 1;
        this.value = intValue;
        this.key = key;
    }

    private static int codedSize(IntValue intValue, byte[] key) {
        int enumSize = 0;
        int keySize = ProtoSizes.computeBytesSize(ErrorKeys.messageKey, key);
        int code = intValue.value;
        // a zero code is not written, so it takes no space
        if (code != 0) {
            int varintSize;
            if (code >= 0) {
                varintSize = CodedOutputBuffer.computeUInt32Size(code);
            } else {
                // negative values take the full ten-byte varint
                int maxSize = CodedOutputBuffer.MAX_VARINT_SIZE;
                varintSize = 10;
            }
            enumSize = ErrorKeys.codeKey.tagSize + varintSize;
        }
        return enumSize + keySize;
    }

    public Attribute(byte[] key, FixedSizeValue value) {
        super(ProtoSizes.computeBytesSize(MapEntryFields.KEY, key) + ProtoSizes.computeMessageSize(MapEntryFields.VALUE, value));
        this.kind = 0;
        this.key = key;
        this.value = value;
    }

    public static Attribute[] fromList(SpanKind spanKind) {
        if (spanKind.isEmpty()) {
            // A shared empty array is returned, so empty input allocates nothing.
            return EMPTY_ARRAY;
        }
        Attribute[] attributeArr = new Attribute[spanKind.size()];
        spanKind.forEach(new AttributeFiller(attributeArr));
        return attributeArr;
    }

    @Override
    public void write(ProtoWriter writer) {
        switch (this.kind) {
            case 0:
                writer.writeNonEmptyBytes(MapEntryFields.KEY, this.key);
                writer.writeStruct(MapEntryFields.VALUE, (FixedSizeValue) this.value);
                return;
            default:
                writer.writeNonEmptyBytes(ErrorKeys.messageKey, this.key);
                IntValue intValue = (IntValue) this.value;
                // This mirrors codedSize: a zero code is neither counted nor written, which keeps
                // the precomputed size exact.
                if (intValue.value != 0) {
                    writer.writeEnum(ErrorKeys.codeKey, intValue);
                    return;
                }
                return;
        }
    }
}

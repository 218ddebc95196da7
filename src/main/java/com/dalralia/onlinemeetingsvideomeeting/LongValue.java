/*
 * Wraps a long that is written as an unsigned 64-bit varint under the int-value field, with its
 * encoded size worked out up front.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class LongValue extends FixedSizeValue {
    public final long value;

    public LongValue(long value) {
        super(codedSize(value));
        this.value = value;
    }

    private static int codedSize(long value) {
        int tagSize = WireType.INT_VALUE.tagSize;
        // size of the value as an unsigned varint
        int varintSize;
        // The branches count 7-bit groups: values below 128 take one byte and negatives take ten.
        // For 300, bytes stays 2 and no bits are set above bit 13, giving 2. For 2^35, the value
        // shifts down to 128 with bytes 6, giving 6.
        if ((~0x7fL & value) == 0L) {
            varintSize = 1;
        } else if (value < 0L) {
            varintSize = 10;
        } else {
            long remaining;
            int bytes;
            if ((~0x7ffffffffL & value) != 0L) {
                remaining = value >>> 28;
                bytes = 6;
            } else {
                bytes = 2;
                remaining = value;
            }
            if ((~0x1fffffL & remaining) != 0L) {
                bytes += 2;
                remaining >>>= 14;
            }
            varintSize = (remaining & ~0x3fffL) != 0L ? bytes + 1 : bytes;
        }
        return tagSize + varintSize;
    }

    @Override
    public void write(ProtoWriter writer) {
        writer.writeUInt64(WireType.INT_VALUE, this.value);
    }
}

/*
 * Wraps one boolean, written under the bool-value field.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class BooleanValue2 extends FixedSizeValue {
    public final boolean value;

    public BooleanValue2(boolean value) {
        super(codedSize());
        this.value = value;
    }

    private static int codedSize() {
        int i = WireType.BOOL_VALUE.tagSize;
        int i2 = CodedOutputBuffer.MAX_VARINT_SIZE;
        // A boolean varint is always one byte, so the size is the tag plus one whatever the value.
        return i + 1;
    }

    @Override
    public void write(ProtoWriter writer) {
        writer.writeBoolean(WireType.BOOL_VALUE, this.value);
    }
}

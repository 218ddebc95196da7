package com.dalralia.onlinemeetingsvideomeeting;

public final class BooleanValue2 extends FixedSizeValue {
    public final boolean value;

    public BooleanValue2(boolean value) {
        int i = WireType.BOOL_VALUE.tagSize;
        int i2 = CodedOutputBuffer.MAX_VARINT_SIZE;
        // A boolean always encodes as a single varint byte, so the size is the tag size plus one.
        super(i + 1);
        this.value = value;
    }

    @Override
    public void write(ProtoWriter writer) {
        writer.writeBoolean(WireType.BOOL_VALUE, this.value);
    }
}

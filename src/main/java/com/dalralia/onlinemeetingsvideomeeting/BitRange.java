/*
 * A fixed-width bit field in a ChainedSegment chain; writeTo passes value and width to
 * BitWriter.appendBits.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class BitRange extends ChainedSegment {
    public final short value;
    public final short width;

    public BitRange(ChainedSegment next, int value, int width) {
        super(next);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public final void writeTo(BitWriter writer, byte[] bytes) {
        writer.appendBits(value, width);
    }

    @Override
    public final String toString() {
        // A sentinel bit at position width keeps leading zeros, and substring(1) then drops it:
        // value 5, width 4 gives <0101>.
        return "<" + Integer.toBinaryString((1 << width) | ((1 << width) - 1 & value | (1 << width))).substring(1) + '>';
    }
}

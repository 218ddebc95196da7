package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One protobuf field: number holds the encoded tag (field number shifted left by three, or'ed with
 * the wire type), which is what writers put before the value; tagSize is its varint length.
 */
public class FieldTag {
    public final int number;
    public final int tagSize;
    public final int wireType;

    public FieldTag(int tag) {
        this.number = tag;
        this.tagSize = CodedOutputBuffer.computeUInt32Size(tag);
        this.wireType = tag & 7;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.io.ByteArrayOutputStream;

/**
 * Protobuf wire-format writer into a growing byte buffer. Every field starts with its tag
 * (field number shifted left by three, or'ed with the wire type). child is the field writer
 * that nested messages are written through; it writes into this same buffer.
 */
public final class ProtoWriter2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public final VideoRequest child = new VideoRequest(this);

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /** Length prefix of a length-delimited field. */
    public void writeLength(int length) {
        writeRawVarint32(length);
    }

    public void writeVarint32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public void writeVarint64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    /** Negative int32 values are sign-extended to ten bytes, as the format requires. */
    public void writeInt32(int fieldNumber, int value) {
        if (value >= 0) {
            writeVarint32(fieldNumber, value);
        } else {
            writeVarint64(fieldNumber, value);
        }
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeBytes(int fieldNumber, ByteSequence bytes) {
        byte[] data = bytes.data;
        writeTag(fieldNumber, 2);
        writeRawVarint32(data.length);
        out.write(data, 0, data.length);
    }

    private void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}

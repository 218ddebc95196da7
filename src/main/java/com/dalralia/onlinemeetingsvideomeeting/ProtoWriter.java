/*
 * Writes tagged protobuf fields: subclasses supply the primitive, string, byte and list writers,
 * and the final helpers build nested messages from them. writeStruct writes a value's size under
 * its tag with writeInt32, then lets the value write its own fields into this writer, then calls
 * endStruct to close it. StructView adapts a ProtoWriter to the StructWriter type by passing every
 * call straight through to it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Writes tagged protobuf fields. Nested messages go out as tag, length, then their own fields.
 */
public abstract class ProtoWriter implements AutoCloseable {

    public abstract void writeDouble(FieldTag field, double value);

    public abstract void writeInt32(FieldTag field, int value);

    public abstract void writeFixed64(FieldTag field, long value);

    public abstract void writeUInt32(FieldTag field, int value);

    public abstract void writeUInt64(FieldTag field, long value);

    public abstract void writeBoolean(FieldTag field, boolean value);

    public abstract void writeString(FieldTag field, String value);

    public abstract void writeRawString(FieldTag field, String value);

    public abstract void writeBytes(FieldTag field, byte[] value);

    public abstract void writeNamedBytes(String name, byte[] data);

    public abstract void writeEnum(FieldTag field, IntValue value);

    /** Writes each value as a nested message under the same field. */
    public abstract void writeNonEmptyBytes(FieldTag field, FixedSizeValue[] values);

    public abstract void writeList(FieldTag field, List<FixedSizeValue> values);

    /**
     * Closes the nested message opened by writeStruct, which calls it once after the value has
     * written its fields.
     */
    public abstract void endStruct();

    @Override
    public abstract void close();

    /** An empty array is left out rather than written with a zero length. */
    public final void writeNonEmptyBytes(FieldTag field, byte[] bytes) {
        // For example a zero-length array writes nothing, while a three-byte array goes to
        // writeBytes; this matches ProtoSizes.computeBytesSize, which counts no bytes for an empty
        // array.
        if (bytes.length != 0) {
            writeBytes(field, bytes);
        }
    }

    /** The length goes under the tag, then the value writes its fields. */
    public final void writeStruct(FieldTag field, FixedSizeValue value) {
        // value.size goes out as the length, the same number ProtoSizes.computeMessageSize counts,
        // so it should equal the bytes that value.write then emits.
        writeInt32(field, value.size);
        value.write(this);
        endStruct();
    }

    public final void writeStructArray(FieldTag field, FixedSizeValue[] values) {
        // Each element becomes its own nested message under the same tag, in array order; an empty
        // array writes nothing.
        for (FixedSizeValue value : values) {
            writeStruct(field, value);
        }
    }

    /**
     * The StructWriter handed to values that write through writeTo(StructWriter); every field goes
     * to the ProtoWriter behind it.
     */
    public static final class StructView extends StructWriter {
        /**
         * Every call is forwarded to this writer; the view keeps no state of its own.
         */
        public final ProtoWriter target;

        public StructView(ProtoWriter target) {
            this.target = target;
        }

        @Override
        public void endStruct() {
            target.endStruct();
        }

        @Override
        public void writeBoolean(FieldTag fieldTag, boolean value) {
            target.writeBoolean(fieldTag, value);
        }

        @Override
        public void writeBytes(FieldTag fieldTag, byte[] bytes) {
            target.writeBytes(fieldTag, bytes);
        }

        @Override
        public void writeDouble(FieldTag fieldTag, double value) {
            target.writeDouble(fieldTag, value);
        }

        @Override
        public void writeEnum(FieldTag fieldTag, IntValue intValue) {
            target.writeEnum(fieldTag, intValue);
        }

        @Override
        public void writeInt32(FieldTag fieldTag, int value) {
            target.writeInt32(fieldTag, value);
        }

        @Override
        public void writeFixed64(FieldTag fieldTag, long value) {
            target.writeFixed64(fieldTag, value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void writeList(FieldTag fieldTag, List list) {
            // The StructWriter signature takes a raw List, and the cast passes it on to the typed
            // writeList without checking its elements.
            target.writeList(fieldTag, (List<FixedSizeValue>) list);
        }

        @Override
        public void writeNamedBytes(String name, byte[] bytes) {
            target.writeNamedBytes(name, bytes);
        }

        @Override
        public void writeRawString(FieldTag fieldTag, String value) {
            target.writeRawString(fieldTag, value);
        }

        @Override
        public void writeString(FieldTag fieldTag, String value) {
            target.writeString(fieldTag, value);
        }

        @Override
        public void writeStructArray(FieldTag fieldTag, FixedSizeValue[] values) {
            // Forwards to the final writeStructArray, so each element still goes through
            // writeStruct and endStruct on the target.
            target.writeStructArray(fieldTag, values);
        }

        @Override
        public void writeUInt32(FieldTag fieldTag, int value) {
            target.writeUInt32(fieldTag, value);
        }

        @Override
        public void writeUInt64(FieldTag fieldTag, long value) {
            target.writeUInt64(fieldTag, value);
        }

        @Override
        public void close() {
            // Closing the view also closes the ProtoWriter behind it.
            target.close();
        }
    }
}

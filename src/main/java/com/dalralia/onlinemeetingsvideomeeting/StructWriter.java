/*
 * Abstract sink for tagged field values, with one abstract method per value kind. The two final
 * helpers are built only on those methods. Because it is AutoCloseable, it can be used in
 * try-with-resources.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * [섭세설명] 태그가 붙은 필드 값을 기록하는 추상 writer입니다.
 */
public abstract class StructWriter implements AutoCloseable {
    public abstract void endStruct();

    public abstract void writeBoolean(FieldTag fieldTag, boolean value);

    public abstract void writeBytes(FieldTag fieldTag, byte[] bytes);

    public abstract void writeDouble(FieldTag fieldTag, double value);

    public abstract void writeEnum(FieldTag fieldTag, IntValue intValue);

    public abstract void writeInt32(FieldTag fieldTag, int value);

    public abstract void writeFixed64(FieldTag fieldTag, long value);

    public abstract void writeList(FieldTag fieldTag, List list);

    public abstract void writeNamedBytes(String name, byte[] bytes);

    /**
     * Zero-length arrays are skipped, so an empty byte field is not written at all. A null array
     * throws NullPointerException at the length check.
     */
    public final void writeNonEmptyBytes(FieldTag fieldTag, byte[] bytes) {
        if (bytes.length != 0) {
            writeBytes(fieldTag, bytes);
        }
    }

    public abstract void writeRawString(FieldTag fieldTag, String value);

    public abstract void writeString(FieldTag fieldTag, String value);

    /**
     * Writes the value's size as an int32 under the tag first, then lets the value write its own
     * fields into this writer, then calls endStruct. Moving these steps would put the size after
     * the body.
     */
    public final void writeStruct(FieldTag fieldTag, FixedSizeValue fixedSizeValue) {
        writeInt32(fieldTag, fixedSizeValue.size);
        fixedSizeValue.writeTo(this);
        endStruct();
    }

    public abstract void writeStructArray(FieldTag fieldTag, FixedSizeValue[] values);

    public abstract void writeUInt32(FieldTag fieldTag, int value);

    public abstract void writeUInt64(FieldTag fieldTag, long value);
}

/*
 * Cache value holding one double, which write emits through the writer, tagged with the double
 * wire type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DoubleEntry extends CacheValue {
    public final double value;

    public DoubleEntry(double value) {
        super(AnyValueTypes.DOUBLE_VALUE.wireType + 8);
        this.value = value;
    }

    @Override
    public final void write(StructWriter writer) {
        writer.writeDouble(AnyValueTypes.DOUBLE_VALUE, value);
    }
}

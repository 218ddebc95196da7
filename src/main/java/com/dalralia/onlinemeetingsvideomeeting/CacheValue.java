package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A fixed-size value that writes its field through a StructWriter.
 */
public abstract class CacheValue extends FixedSizeValue {

    protected CacheValue(int size) {
        super(size);
    }

    public abstract void write(StructWriter writer);

    @Override
    public void writeTo(StructWriter writer) {
        write(writer);
    }
}

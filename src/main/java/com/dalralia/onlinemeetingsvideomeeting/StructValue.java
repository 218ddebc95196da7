package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A nested message of a key-value list, sized when built.
 */
public abstract class StructValue extends FixedSizeValue {
    protected StructValue(int size) {
        super(size);
    }
}

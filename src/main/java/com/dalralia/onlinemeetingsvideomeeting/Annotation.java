package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A nested message written in a repeated field of a WireMessage.
 */
public abstract class Annotation extends FixedSizeValue {

    protected Annotation(int size) {
        super(size);
    }
}

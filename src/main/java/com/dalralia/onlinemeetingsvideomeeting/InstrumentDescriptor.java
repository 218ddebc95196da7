package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What an aggregation needs to know of an instrument: its type and its value type (one-based:
 * 1 = long values, 2 = double values).
 */
public final class InstrumentDescriptor {
    public final InstrumentType type;
    public final int valueType;

    public InstrumentDescriptor(InstrumentType type, int valueType) {
        this.type = type;
        this.valueType = valueType;
    }
}

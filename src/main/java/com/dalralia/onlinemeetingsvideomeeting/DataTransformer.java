package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Transform applied to the values of a data source; kind selects the transform. The one shared
 * instance (kind 7) passes values through unchanged.
 */
public final class DataTransformer {
    public final int kind;

    public DataTransformer(int kind) {
        this.kind = kind;
    }

    public Object transform(Object value) {
        return value;
    }
}

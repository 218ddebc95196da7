package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A field type of map entries, with the wire type its values are written with. STRING is a
 * ScalarType, the kind written length-delimited.
 */
public class FieldKind {
    public static final FieldKind INT64 = new FieldKind("INT64", 0);
    public static final ScalarType STRING = new ScalarType("STRING");

    public final String name;
    public final int wireType;

    public FieldKind(String name, int wireType) {
        this.name = name;
        this.wireType = wireType;
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * Builds one shared PairKey at class load, passing FieldKind.STRING as both of its first two
 * arguments.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class EmptyValueHolder {
    public static final PairKey EMPTY;

    static {
        ScalarType type = FieldKind.STRING;
        EMPTY = new PairKey(type, type, "");
    }
}

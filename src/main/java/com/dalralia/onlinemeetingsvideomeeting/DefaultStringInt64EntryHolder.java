/*
 * Holds a shared default PairKey: STRING and INT64 kinds, value 0L.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class DefaultStringInt64EntryHolder {
    public static final PairKey DEFAULT_ENTRY = new PairKey(FieldKind.STRING, FieldKind.INT64, 0L);
}

/*
 * Holds a shared default PairKey: two STRING kinds, empty-string value.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class DefaultStringEntryHolder {
    public static final PairKey DEFAULT_ENTRY = new PairKey(FieldKind.STRING, FieldKind.STRING, "");
}

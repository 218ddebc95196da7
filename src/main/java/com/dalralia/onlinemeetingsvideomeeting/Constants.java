package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Shared constant values.
 */
public abstract class Constants {


    // entry with string key and string value and an empty default
    public static final PairKey EMPTY = new PairKey(FieldKind.STRING, FieldKind.STRING, "");
}

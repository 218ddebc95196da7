package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Shared constant values.
 */
public abstract class Constants {

    /** The default int value (0); SharedDefaults reads it during its class initialisation. */
    public static final int DEFAULT_VALUE = 0;


    // entry with string key and string value and an empty default
    public static final PairKey EMPTY = new PairKey(FieldKind.STRING, FieldKind.STRING, "");
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The two fields a map entry is encoded with.
 */
public final class MapFieldKeys {
    public static final FieldInfo KEY = new FieldInfo("key");
    public static final FieldInfo VALUE = new FieldInfo("value");

    private MapFieldKeys() {
    }
}

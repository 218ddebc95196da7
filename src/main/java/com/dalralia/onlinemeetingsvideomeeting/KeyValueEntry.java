package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An attribute key: its text (key and name hold the same text), its value type code (1 string,
 * 2 boolean, 3 long, 4 double, 5 to 8 lists of those) and its UTF-8 bytes, cached on first use.
 */
public final class KeyValueEntry {
    public final String key;
    public final String name;
    public final int code;
    public byte[] keyBytes;

    public KeyValueEntry(String key, int code) {
        this.key = key;
        this.name = key;
        this.code = code;
    }

    @Override
    public String toString() {
        return key;
    }
}

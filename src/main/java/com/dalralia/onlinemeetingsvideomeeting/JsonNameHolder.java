package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The separators used between JSON parts: after a field name, between object entries and
 * between array values.
 */
public final class JsonNameHolder {
    public final char fieldValueSeparator;
    public final char entrySeparator;
    public final char arrayValueSeparator;

    public JsonNameHolder() {
        this(':', ',', ',');
    }

    public JsonNameHolder(char fieldValueSeparator, char entrySeparator, char arrayValueSeparator) {
        this.fieldValueSeparator = fieldValueSeparator;
        this.entrySeparator = entrySeparator;
        this.arrayValueSeparator = arrayValueSeparator;
    }
}

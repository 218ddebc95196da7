package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Structure callbacks that indent output: object entries each go on their own line, indented
 * two spaces per level; arrays stay on one line. Keeps the nesting level, so each generator
 * needs its own copy.
 */
public class DefaultTaskCallbacks implements TaskCallbacks, CopyableCallbacks, Serializable {
    private static final long serialVersionUID = 1L;

    public final String rootSeparator;
    public final JsonNameHolder separators;
    /** Object nesting level of the current position. */
    public transient int nesting;

    public DefaultTaskCallbacks() {
        this.rootSeparator = TaskCallbacks.separator.value;
        this.separators = TaskCallbacks.converter;
    }

    /** A fresh copy (nesting 0) with the settings of src. */
    public DefaultTaskCallbacks(DefaultTaskCallbacks src) {
        this.rootSeparator = src.rootSeparator;
        this.separators = src.separators;
    }

    private void newLine(JsonWriter writer) {
        writer.writeRawChar('\n');
        for (int i = 0; i < nesting; i++) {
            writer.writeRawString("  ");
        }
    }

    /** Between root values. */
    @Override
    public void onComplete(JsonWriter writer) {
        if (rootSeparator != null) {
            writer.writeRawString(rootSeparator);
        }
    }

    /** Start of an object. */
    @Override
    public void onFinish(JsonWriter writer) {
        writer.writeRawChar('{');
        nesting++;
    }

    /** Before the first entry of an object. */
    @Override
    public void onResume(JsonWriter writer) {
        newLine(writer);
    }

    /** Between a field name and its value. */
    @Override
    public void onCancel(JsonWriter writer) {
        writer.writeRawString(" " + separators.fieldValueSeparator + " ");
    }

    /** Between object entries. */
    @Override
    public void onStop(JsonWriter writer) {
        writer.writeRawChar(separators.entrySeparator);
        newLine(writer);
    }

    /** End of an object with the given number of entries. */
    @Override
    public void onRetry(JsonWriter writer, int entries) {
        nesting--;
        if (entries > 0) {
            newLine(writer);
        } else {
            writer.writeRawChar(' ');
        }
        writer.writeRawChar('}');
    }

    /** Start of an array. */
    @Override
    public void onStart(JsonWriter writer) {
        writer.writeRawChar('[');
    }

    /** Before the first value of an array: arrays stay on one line. */
    @Override
    public void onError(JsonGenerator2 generator) {
    }

    /** Between array values. */
    @Override
    public void onPause(JsonWriter writer) {
        writer.writeRawChar(separators.arrayValueSeparator);
        writer.writeRawChar(' ');
    }

    /** End of an array with the given number of values. */
    @Override
    public void onProgress(JsonWriter writer, int values) {
        writer.writeRawChar(' ');
        writer.writeRawChar(']');
    }
}

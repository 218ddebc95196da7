/*
 * Turns each lifecycle callback into one raw JSON structural character on the given writer: start
 * writes '[', progress ']', finish '{', retry '}', cancel ':', and stop and pause ','. Complete
 * writes the stored name as raw text, while error and resume write nothing. The integer arguments
 * of progress and retry are ignored.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Writes the structural delimiters of a JSON stream.
 */
public final class JsonStructureWriter implements TaskCallbacks, Serializable {
    private static final long serialVersionUID = 1L;
    public String name;
    public JsonNameHolder separator2;

    @Override
    public final void onProgress(JsonWriter writer, int i) {
        writer.writeRawChar(']');
    }


    @Override
    public final void onFinish(JsonWriter writer) {
        writer.writeRawChar('{');
    }

    @Override
    public final void onStop(JsonWriter writer) {
        // Dereferencing separator2 makes onStop, onPause and onCancel throw NullPointerException
        // before anything is written if the field was never set.
        separator2.getClass();
        writer.writeRawChar(',');
    }

    @Override
    public final void onPause(JsonWriter writer) {
        separator2.getClass();
        writer.writeRawChar(',');
    }

    @Override
    public final void onComplete(JsonWriter writer) {
        String str = this.name;
        // When name is null, nothing is written.
        if (str != null) {
            writer.writeRawString(str);
        }
    }

    @Override
    public final void onError(JsonGenerator2 generator) {
    }

    @Override
    public final void onCancel(JsonWriter writer) {
        separator2.getClass();
        writer.writeRawChar(':');
    }

    @Override
    public final void onResume(JsonWriter writer) {
    }

    @Override
    public final void onRetry(JsonWriter writer, int i) {
        writer.writeRawChar('}');
    }

    @Override
    public final void onStart(JsonWriter writer) {
        writer.writeRawChar('[');
    }
}

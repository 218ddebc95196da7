package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Writes JSON tokens one by one. Concrete generators decide where the text goes.
 */
public abstract class JsonGenerator2 implements Closeable {
    public abstract boolean isEnabled(JsonGenerator.Feature feature);

    public abstract void disable(JsonGenerator.Feature feature);

    /** Structure callbacks (pretty printing) used while writing, or null for compact output. */
    public TaskCallbacks callbacks;

    /** Flushes and closes the output; closing reports no checked failure. */
    @Override
    public abstract void close();

    public abstract void writeStartObject(Object forValue);

    public abstract void writeEndObject();

    public abstract void writeStartArray(Object forValue);

    public abstract void writeEndArray();

    public abstract void writeFieldName(String name);

    public abstract void writeString(String text);

    /** Writes a pre-encoded text value as a string. */
    public abstract void writeSerializable(SerializableText text);

    public abstract void writeNull();

    public abstract void writeNumber(int value);

    public abstract void writeNumber(long value);

    public abstract void writeNumber(double value);

    public abstract void writeNumber(float value);

    public abstract void writeNumber(BigDecimal value);

    public abstract void writeNumber(BigInteger value);

    /** Writes a number already in textual form, without quotes. */
    public abstract void writeNumber(String encodedValue);
}

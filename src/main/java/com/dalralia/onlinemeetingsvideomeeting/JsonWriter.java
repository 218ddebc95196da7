package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Generator that can also write raw text, used by the structure callbacks (TaskCallbacks) to
 * emit delimiters.
 */
public abstract class JsonWriter extends JsonGenerator2 {
    public abstract void writeRawChar(char c);

    public abstract void writeRawString(String text);
}

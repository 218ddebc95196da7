package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A mapping failure raised while reading a value (e.g. an unresolved reference), thrown
 * unchecked from the property and creator calls that declare no exceptions.
 */
public class SerializationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final transient JsonParser parser;

    public SerializationException(JsonParser parser, String message, Throwable cause) {
        super(message, cause);
        this.parser = parser;
    }
}

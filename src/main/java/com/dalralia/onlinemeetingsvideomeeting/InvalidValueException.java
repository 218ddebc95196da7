package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Input that has the right form but a value that cannot be used (e.g. a byte[] of wrong length).
 */
public class InvalidValueException extends MappingException {
    private static final long serialVersionUID = 1L;

    public final transient Object value;

    public InvalidValueException(JsonParser parser, String message, Object value) {
        super(parser, message, null);
        this.value = value;
    }
}

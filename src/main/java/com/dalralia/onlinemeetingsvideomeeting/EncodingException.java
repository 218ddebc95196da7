package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Thrown when a value can't be encoded, e.g. when no encoder is registered for its type.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}

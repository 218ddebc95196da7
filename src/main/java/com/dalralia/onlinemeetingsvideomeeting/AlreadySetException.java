package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An observer was handed a second upstream after it already had one; only reported, never thrown
 * to the caller.
 */
public final class AlreadySetException extends IllegalStateException {
    private static final long serialVersionUID = 1L;

    public AlreadySetException(String message) {
        super(message);
    }
}

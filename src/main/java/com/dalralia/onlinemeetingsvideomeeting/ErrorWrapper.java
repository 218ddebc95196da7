package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Turns any throwable into one a method may throw without declaring it.
 */
public final class ErrorWrapper {

    private ErrorWrapper() {
    }

    /** Errors and runtime exceptions are returned as they are; checked ones are wrapped. */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Result of a resumed step: a Failure carries the exception the step ended with.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /**
     * Rethrows the exception held by a failed result; any other result passes.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    /** A failed result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}

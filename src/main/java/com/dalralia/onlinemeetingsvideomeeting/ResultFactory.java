package com.dalralia.onlinemeetingsvideomeeting;

/** Makes result values of a resumed step. */
public class ResultFactory {
    /** A failed result holding the exception. */
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}

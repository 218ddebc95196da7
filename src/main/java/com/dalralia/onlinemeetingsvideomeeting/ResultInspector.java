package com.dalralia.onlinemeetingsvideomeeting;

/** Reads result values made by ResultFactory / ResultHelper. */
public final class ResultInspector {
    private ResultInspector() {
    }

    /** The exception of a failed result, or null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/** Builds the failure result a continuation is resumed with. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}

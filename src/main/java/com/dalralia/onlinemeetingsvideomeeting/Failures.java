package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Raised on code paths that must never be reached (e.g. a switch over every enum constant).
 */
public final class Failures {
    private Failures() {
    }

    public static void throwUnexpected() {
        throw new IllegalStateException("Internal error: this code path should never get executed");
    }
}

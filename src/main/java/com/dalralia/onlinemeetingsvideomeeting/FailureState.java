/*
 * Holds the throwable behind a failed state; its text joins "FAILURE (", the cause's message and
 * ")".
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * failed state holding its cause
 */
public final class FailureState extends LogLevels {


    public final Throwable cause;

    public FailureState(Throwable cause) {

        this.cause = cause;
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("FAILURE (", this.cause.getMessage(), ")");
    }
}

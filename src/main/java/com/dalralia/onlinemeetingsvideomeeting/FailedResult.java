package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The outcome of work that failed and should not be retried.
 */
public final class FailedResult {

    @Override
    public String toString() {
        return "Failure";
    }
}

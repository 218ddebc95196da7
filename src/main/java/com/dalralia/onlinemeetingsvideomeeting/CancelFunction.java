package com.dalralia.onlinemeetingsvideomeeting;

/** Runs when the job it is registered with is cancelled, given the cancellation cause. */
public interface CancelFunction {
    void handleCancel(Throwable cause);
}

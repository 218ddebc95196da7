package com.dalralia.onlinemeetingsvideomeeting;

/** Decides whether a failed call is tried again; the controller is the one the policy serves. */
public abstract class RetryPolicyBase {
    public final BaseListener controller;

    protected RetryPolicyBase(BaseListener controller) {
        this.controller = controller;
    }

    public abstract boolean isRetryable(Throwable e);
}

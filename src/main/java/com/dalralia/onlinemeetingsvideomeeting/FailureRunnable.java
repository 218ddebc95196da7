package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Posted to a font callback's handler: tells the callback the request failed with reason.
 */
public final class FailureRunnable implements Runnable {
    public final int reason;
    public final int kind;
    public final FontRequestCallback callback;

    public FailureRunnable(int reason, int kind, FontRequestCallback callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}

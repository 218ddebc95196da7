package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A source kind with its retry counter: how many reconnects were tried since the last success.
 */
public final class SampleSource {
    public final int kind;
    public int retryCount;

    public SampleSource(int kind) {
        this.kind = kind;
    }
}

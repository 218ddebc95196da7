package com.dalralia.onlinemeetingsvideomeeting;

/** A read error that keeps the source it was raised from. */
public abstract class ErrorBase extends java.io.IOException {
    private static final long serialVersionUID = 1L;
    public final transient ErrorSource source;

    protected ErrorBase(ErrorSource source, String message) {
        super(message);
        this.source = source;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Where a log record comes from and when: its time, severity kind (one-based), the span context
 * it was logged in (bodyConfig) and an optional header context.
 */
public final class Envelope {
    public final long time;
    public final int kind;
    public final Object headerConfig;
    public final ParentBasedConfig bodyConfig;

    public Envelope(long time, int kind, Object headerConfig, ParentBasedConfig bodyConfig) {
        this.time = time;
        this.kind = kind;
        this.headerConfig = headerConfig;
        this.bodyConfig = bodyConfig;
    }
}

/*
 * Caps a stack trace at 1024 frames by dropping its middle, so both ends of the trace stay; a
 * trace at or under the cap is returned as the same array.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Keeps the first and last 512 frames of a trace longer than 1024 frames.
 */
public final class MiddleTrimmingStrategy implements StackTraceTrimmer {
    public static final int MAX_FRAMES = 1024;
    public final int kind;

    public MiddleTrimmingStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        if (trace.length <= MAX_FRAMES) {
            return trace;
        }
        // Example: a 3000-frame trace keeps frames 0..511 and 2488..2999, 1024 frames in all.
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(trace, 0, trimmed, 0, head);
        System.arraycopy(trace, trace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}

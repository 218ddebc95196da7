package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Shortens an over-long stack trace.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Receives the session's log lines: level, tag and a format with its arguments.
 */
public interface SessionListener {
    void logFormatted(int level, String tag, String fmt, Object... args);
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Where the media library's log lines go. Set once at start by MainApplication.
 */
public final class LogConfig {
    public static LogHandler handler;

    private LogConfig() {
    }
}

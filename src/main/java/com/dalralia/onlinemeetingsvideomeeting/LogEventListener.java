package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told about each log event with the config it was made under.
 */
public interface LogEventListener {
    void onLogEvent(ConfigHolder2 configHolder);
}

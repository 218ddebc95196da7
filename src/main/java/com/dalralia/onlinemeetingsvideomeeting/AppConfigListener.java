package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when the app configuration is available.
 */
public interface AppConfigListener {
    void onEvent(AppConfig config);
}

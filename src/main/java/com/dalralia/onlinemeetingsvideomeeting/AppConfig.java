package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The app configuration handed to AppConfigListener; it carries nothing the listeners read.
 */
public final class AppConfig {
}

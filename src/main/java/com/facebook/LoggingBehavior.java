package com.facebook;

/**
 * Categories of SDK log output.
 */
public enum LoggingBehavior {
    APP_EVENTS,
    REQUESTS,
    DEVELOPER_ERRORS;
}

package com.facebook;

/**
 * Logging behaviours under the short name the lifecycle dispatcher uses (same values as
 * LoggingBehavior).
 */
public final class Oooo0oo {
    public static final LoggingBehavior APP_EVENTS = LoggingBehavior.APP_EVENTS;

    private Oooo0oo() {
    }
}

/*
 * Logs "context is null" at FINEST with a new AssertionError to capture the stack trace, building
 * nothing when that level is off.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ContextLogger {
    public static final Logger logger = Logger.getLogger(ContextLogger.class.getName());

    public static void logMissingContext() {
        Level level = Level.FINEST;
        if (logger.isLoggable(level)) {
            logger.log(level, "context is null", new AssertionError());
        }
    }
}

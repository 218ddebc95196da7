package com.dalralia.onlinemeetingsvideomeeting;

import java.util.logging.Logger;

/**
 * Logs an exporter's failures through its logger.
 */
public final class LoggingTaskRunner {
    public final Logger logger;

    public LoggingTaskRunner(Logger logger) {
        this.logger = logger;
    }
}

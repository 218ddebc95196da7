package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Error channel of the SDK's logging: each call writes its arguments as one SEVERE record.
 */
public final class LogChannel {
    public static final Logger LOG = Logger.getLogger("VideoSDK");

    private LogChannel() {
    }

    public static void logError(Object[] args) {
        LOG.log(Level.SEVERE, args.length == 1 ? String.valueOf(args[0]) : Arrays.toString(args));
    }
}

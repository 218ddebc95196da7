/*
 * A scheduled thread pool with a caller-chosen core size and rejection handler; the only thing it
 * adds is the constant DEFAULT_FLAGS, set to 0.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DiscardingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public static final int DEFAULT_FLAGS = 0;

    public DiscardingScheduledExecutor(int poolSize, RejectedExecutionHandler rejectedExecutionHandler) {
        super(poolSize, rejectedExecutionHandler);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts tasks handed to an executor that have not finished yet.
 */
public final class TaskTracker {
    public final AtomicInteger pending = new AtomicInteger();
}

/*
 * Single-method contract that returns a ScheduledFuture for a given VideoRequest.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskFactory {
    ScheduledFuture scheduleTask(VideoRequest videoRequest);
}

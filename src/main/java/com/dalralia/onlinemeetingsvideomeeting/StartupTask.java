package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The report queue a scheduled send belongs to; {@link ScheduleCallback} flushes it before
 * completing the send.
 */
public final class StartupTask {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One app session: start and end times (ms), the gap since the previous session, and the number
 * of interruptions.
 */
public final class SessionInfo {
    public Long sessionStartTime;
    public Long sessionEndTime;
    public Long timeBetweenSessions;
    public int interruptions;
    public LaunchSource launchSource;
}

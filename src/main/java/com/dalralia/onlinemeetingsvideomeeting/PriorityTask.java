package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A queued runnable with its priority (an unboxed enum value, see ValueFormatUtils.ordinalOf) and
 * its submission sequence number, which orders tasks of equal priority.
 */
public abstract class PriorityTask implements Runnable {
    public int priority;
    public int sequence;
}

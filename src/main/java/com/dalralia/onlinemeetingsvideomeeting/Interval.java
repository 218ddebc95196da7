package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An action run when an observer subscribes; the only one used does nothing.
 */
public final class Interval {
    public void run() {
    }
}

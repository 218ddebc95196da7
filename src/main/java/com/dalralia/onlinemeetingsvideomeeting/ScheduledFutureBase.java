package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A runnable stamped with its submission time (delay) and the source whose accounting it belongs to.
 */
public abstract class ScheduledFutureBase implements Runnable {
    public long delay;
    public SampleSource source;

    public ScheduledFutureBase(long delay, SampleSource source) {
        this.delay = delay;
        this.source = source;
    }
}

/*
 * Pairs a Runnable with a delay and a SampleSource handed to ScheduledFutureBase; run invokes the
 * Runnable.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ScheduledTask extends ScheduledFutureBase {
    public final Runnable runnable;

    public ScheduledTask(Runnable runnable, long delay, SampleSource resource) {
        super(delay, resource);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } finally {
            source.getClass();
        }
    }

    @Override
    public final String toString() {
        // Shows class name, identity hex, delay and source, e.g. Task[Foo@<hex>, 500, <source>].
        return "Task[" + runnable.getClass().getSimpleName() + '@' + WebRtcUtils.identityHexString(runnable) + ", " + delay + ", " + source + ']';
    }
}

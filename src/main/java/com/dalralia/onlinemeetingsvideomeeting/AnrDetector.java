package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Watches the main thread: every check posts a ping to it; a ping still pending at the next check
 * (over 500 ms later) is logged as a possible ANR.
 */
public final class AnrDetector {
    public static int flags;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static final AtomicLong pendingPings = new AtomicLong();

    public static final Runnable checkTask = () -> {
        if (pendingPings.get() > 0) {
            Log.w("AnrDetector", "Main thread did not answer within 500 ms");
        }
        pendingPings.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(pendingPings::decrementAndGet);
    };

    private AnrDetector() {
    }
}

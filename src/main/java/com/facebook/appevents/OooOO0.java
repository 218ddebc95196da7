package com.facebook.appevents;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * App-event queue: flushes run on its single-thread executor.
 */
public final class OooOO0 {
    public static final ScheduledExecutorService OooO0O0 = Executors.newSingleThreadScheduledExecutor();
    /** The events waiting for the next flush. */
    public static final com.facebook.Oooo0 OooO00o = new com.facebook.Oooo0();

    private OooOO0() {
    }

    /** Requests a flush for the given reason (1 = eager flushing). */
    public static void OooO0OO(int reason) {
        OooO0O0.execute(() -> Log.d("AppEventQueue", "flush, reason " + reason));
    }
}

// Stand-in for Firebase Performance Monitoring's Timer, with the obfuscated members the app uses.
// Firebase Performance is not served here.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public final class Timer {
    // Wall-clock time of the start, in microseconds.
    public final long OooOOO;
    private final long elapsedRealtimeMicros;

    public Timer() {
        this.OooOOO = System.currentTimeMillis() * 1000L;
        this.elapsedRealtimeMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    /** Microseconds from this timer's start to end's. */
    public long OooO0O0(Timer end) {
        return end.elapsedRealtimeMicros - elapsedRealtimeMicros;
    }
}

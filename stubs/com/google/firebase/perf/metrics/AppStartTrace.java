// Stand-in for Firebase Performance Monitoring's AppStartTrace (app start timing), with the
// obfuscated fields the app uses. Firebase Performance is not served here.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

public final class AppStartTrace {
    // When the first activity resumed; null until then.
    public Timer OooOoO0;
    // Set when the app start happened in the background (no activity resumed in time).
    public boolean Oooo00o;
    // Draw passes seen while the start is being traced.
    public int Oooo0;

    // When each start-up step ran (see AppStartTraceTask); null until that step has run.
    public Timer firstStepTime;
    public Timer secondStepTime;
    public Timer thirdStepTime;
    public Timer lastStepTime;

    public static void OooO0o0(AppStartTrace trace) {
        trace.firstStepTime = new Timer();
    }

    public static void OooO0OO(AppStartTrace trace) {
        trace.secondStepTime = new Timer();
    }

    public static void OooO0Oo(AppStartTrace trace) {
        trace.thirdStepTime = new Timer();
    }

    public static void OooO0O0(AppStartTrace trace) {
        trace.lastStepTime = new Timer();
    }
}

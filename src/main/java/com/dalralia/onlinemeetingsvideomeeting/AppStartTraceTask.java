/*
 * Wraps an AppStartTrace and a mode so that one of four static AppStartTrace methods can be queued
 * as a Runnable and run later against that trace.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.firebase.perf.metrics.AppStartTrace;

// Runs one of the AppStartTrace steps, picked by mode.
public final class AppStartTraceTask implements Runnable {
    public final int mode;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace trace, int mode) {
        this.mode = mode;
        this.trace = trace;
    }

    @Override
    public final void run() {
        // Only 0, 1 and 2 choose specific calls; any other value, negatives included, takes the
        // default branch.
        switch (mode){
            case 0:
                AppStartTrace.OooO0o0(trace);
                break;
            case 1:
                AppStartTrace.OooO0OO(trace);
                break;
            case 2:
                AppStartTrace.OooO0Oo(trace);
                break;
            default:
                AppStartTrace.OooO0O0(trace);
                break;
        }
    }
}

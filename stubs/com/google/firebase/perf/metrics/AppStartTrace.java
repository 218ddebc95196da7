// Stand-in for Firebase Performance Monitoring's AppStartTrace (app start timing), with the
// obfuscated fields the app uses. Firebase Performance is not served here.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

public final class AppStartTrace {
    // When the first activity resumed; null until then.
    public Timer OooOoO0;
    // Set when the app start happened in the background (no activity resumed in time).
    public boolean Oooo00o;
}

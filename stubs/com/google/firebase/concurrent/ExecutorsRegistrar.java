// Stand-in for Firebase Common's executors registrar, which is not served here (firebase-common is
// not on this build's class path). It holds Firebase's shared executors, each made on first use;
// the holder type is the app's own LazyValue.
package com.google.firebase.concurrent;

import com.dalralia.onlinemeetingsvideomeeting.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    // Background work (one thread per processor, at least two).
    public static final LazyValue OooO00o = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    // Light work.
    public static final LazyValue OooO0O0 = new LazyValue(() -> Executors.newScheduledThreadPool(1));
    // Blocking work.
    public static final LazyValue OooO0OO = new LazyValue(() -> Executors.newScheduledThreadPool(2));

    private ExecutorsRegistrar() {
    }
}

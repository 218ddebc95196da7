/*
 * Runs two tasks once, on the main thread, just before a view is first drawn. The first pre-draw
 * pass detaches this listener and queues both tasks, and later passes do nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnPreDrawOnce implements ViewTreeObserver.OnPreDrawListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference viewRef;
    public final AppStartTraceTask firstRunnable;
    public final AppStartTraceTask secondRunnable;

    public OnPreDrawOnce(View view, AppStartTraceTask startTraceTask, AppStartTraceTask secondAppStartTraceTask) {
        this.viewRef = new AtomicReference(view);
        this.firstRunnable = startTraceTask;
        this.secondRunnable = secondAppStartTraceTask;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // getAndSet(null) lets only the first call continue; a later or concurrent call sees null
        // and just lets drawing go on.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        this.handler.post(this.firstRunnable);
        // Because it is posted at the front of the queue, the second task runs before the first
        // one, even though it is posted after it.
        this.handler.postAtFrontOfQueue(this.secondRunnable);
        // Returning true lets the current frame draw rather than cancelling it.
        return true;
    }
}

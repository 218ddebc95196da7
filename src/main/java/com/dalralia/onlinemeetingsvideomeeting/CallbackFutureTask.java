/*
 * Runs a Callable and, once finished, reports to callback: the LottieResult on success, or one
 * wrapping the exception on failure.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    /**
     * Must be set before the task completes; cancelled tasks never call it.
     */
    public LottieListener callback;

    @Override
    public final void done() {
        try {
            if (!isCancelled()) {
                try {
                    // The cast requires the callable to return a LottieResult.
                    this.callback.onResult((LottieResult) get());
                } catch (InterruptedException | ExecutionException e) {
                    this.callback.onResult(new LottieResult(e));
                }
            }
        } finally {
            // Cleared in every case, so the listener is released after one report.
            this.callback = null;
        }
    }

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }
}

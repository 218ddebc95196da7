/*
 * Resumes a wrapped continuation through a lock-free decision state, so a result that arrives
 * before the state reaches 1 is only recorded and not dispatched.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceResumeContinuation extends BaseScopeCoroutine {
    private volatile int _decision = 0;

    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceResumeContinuation.class, "_decision");

    public OnceResumeContinuation(Continuation3 handle, ExecutionContext context) {
        super(handle, context);

    }

    @Override
    public final void resumeWith(Object obj) {
        resume(obj);
    }

    @Override
    public final void resume(Object obj) {
        // State 0 is swapped to 2 by compare-and-set and the call returns without dispatching; a
        // lost race rereads the state; state 2 throws; only state 1 dispatches the recovered
        // result to the intercepted delegate.
        do {
            int i = decisionUpdater.get(this);
            if (i == 0) {
                if (!decisionUpdater.compareAndSet(this, 0, 2)) {
                    continue;
                } else {
                    return;
                }
            } else if (i != 1) {
                throw new IllegalStateException("Already resumed");
            }

            DispatchHelper.resumeCancellableWith(SupportUtils.interceptContinuation(delegate), LogLevels.recoverResult(obj), null);
            return;
        } while (true);
    }
}

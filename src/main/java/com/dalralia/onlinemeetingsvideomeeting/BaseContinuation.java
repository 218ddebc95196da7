package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A suspend function's state machine. resumeWith runs invokeSuspend and, when it finishes
 * without suspending, hands the outcome up the chain of completions (a thrown exception becomes
 * a failure result), looping instead of recursing.
 */
public abstract class BaseContinuation implements Continuation3 {
    public final Continuation3 completion;

    public BaseContinuation(Continuation3 completion) {
        this.completion = completion;
    }

    /** Runs the state machine; returns the result, or the suspended marker. */
    public abstract Object invokeSuspend(Object result);

    /** Makes a fresh coroutine of this lambda for the receiver; lambdas that support it override. */
    public Continuation3 create(Continuation3 receiver, Continuation3 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = AnimatorEndAdapter.failure(e);
            }
            param = outcome;
            Continuation3 next = current.completion;
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
            } else {
                next.resumeWith(param);
                return;
            }
        }
    }
}

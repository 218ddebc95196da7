package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Continuation of a suspending lambda with a receiver, started without a dispatcher (restricted
 * suspension). The first resume runs the block on the receiver; the second returns the block's
 * resumed result.
 */
public final class RestrictedLambdaContinuation extends RestrictedSuspensionContinuation {
    public final Object receiver;
    public final BinaryOperation block;
    public int label;

    public RestrictedLambdaContinuation(Continuation3 completion, Object receiver, BinaryOperation block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                AnimatorEndAdapter.throwOnFailure(result);
                return block.apply(receiver, this);
            case 1:
                label = 2;
                AnimatorEndAdapter.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}

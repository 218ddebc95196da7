package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Runs a suspend lambda that is not itself a state machine: the first resume calls the block with
 * the receiver and this continuation, the second returns the result it resumes with.
 */
public final class ContextLambdaContinuation extends ContinuationBase {
    public final BinaryOperation block;
    public final Continuation3 receiver;
    public int label;

    public ContextLambdaContinuation(Continuation3 completion, ContextChain context, BinaryOperation block, Continuation3 receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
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

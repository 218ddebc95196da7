package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A suspend function's state machine that runs in its completion's context (or a given one).
 */
public abstract class ContinuationBase extends BaseContinuation {
    public final ContextChain context;
    public Continuation3 interceptedContinuation;

    public ContinuationBase(Continuation3 completion) {
        this(completion, completion != null ? completion.getContext() : EmptyContext.INSTANCE);
    }

    public ContinuationBase(Continuation3 completion, ContextChain context) {
        super(completion);
        this.context = context;
    }

    @Override
    public ContextChain getContext() {
        return context;
    }

    /**
     * The continuation to resume through. No dispatcher wraps continuations in these contexts, so
     * it is this continuation itself, kept once found.
     */
    public Continuation3 intercepted() {
        if (interceptedContinuation == null) {
            interceptedContinuation = this;
        }
        return interceptedContinuation;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the cancellable continuations a wrapper forwards to; it carries the context it runs in.
 */
public abstract class ContinuationDelegate implements CancellableContinuation {
    public final ContextChain context;

    protected ContinuationDelegate(ContextChain context) {
        this.context = context;
    }

    @Override
    public ContextChain getContext() {
        return context;
    }
}

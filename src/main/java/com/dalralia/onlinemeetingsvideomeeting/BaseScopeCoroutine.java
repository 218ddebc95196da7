package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Coroutine that runs a scoped block for the caller's continuation (delegate) in context; its
 * result is passed on to the delegate by resume.
 */
public abstract class BaseScopeCoroutine implements Continuation3 {
    public final Continuation3 delegate;
    public final ExecutionContext context;

    public BaseScopeCoroutine(Continuation3 delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public ContextChain getContext() {
        return (ContextChain) context;
    }

    /** Passes the block's final state on to the delegate. */
    public abstract void resume(Object state);
}

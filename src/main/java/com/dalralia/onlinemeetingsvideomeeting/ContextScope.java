/*
 * Wraps a ContextChain as a Provider2, exposing it through getDelegate and toString.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ContextScope implements Provider2 {
    public final ContextChain context;

    public ContextScope(ContextChain contextChain) {
        this.context = contextChain;
    }

    @Override
    public ContextChain getDelegate() {
        return this.context;
    }

    /**
     * Renders as CoroutineScope(coroutineContext=<context>), using the chain's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(')');
        return sb.toString();
    }
}

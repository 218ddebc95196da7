package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Applies a function to a context input.
 */
public interface ElementInvoker {
    Object apply(ContextInput input);
}

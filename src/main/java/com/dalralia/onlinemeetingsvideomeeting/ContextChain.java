package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A coroutine context: a set of elements, each found by its key. It is the ExecutionContext that
 * unhandled coroutine exceptions are reported with.
 */
public interface ContextChain extends ExecutionContext {
    /** The element under the key, or null. */
    ContextChain get(MarkerInterface key);

    /** Folds the elements, left to right, starting from initial. */
    Object fold(Object initial, BinaryOperation operation);

    /** This context without the element under the key. */
    ContextChain minusKey(MarkerInterface key);

    /** This context with the other's elements added; the other's win on equal keys. */
    ContextChain plus(ContextChain context);
}

/*
 * The ContextChain with nothing in it: lookups give null, folding returns the start value
 * unchanged, removing a key changes nothing and adding a context gives that context back.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The context with no elements.
 */
public final class EmptyContext implements ContextChain {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextChain get(MarkerInterface key) {
        return null;
    }

    @Override
    public Object fold(Object initial, BinaryOperation operation) {
        return initial;
    }

    @Override
    public ContextChain minusKey(MarkerInterface key) {
        return this;
    }

    @Override
    public ContextChain plus(ContextChain context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

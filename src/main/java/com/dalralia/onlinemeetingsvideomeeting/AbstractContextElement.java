/*
 * A one-entry context chain: get and minusKey compare keys by identity with baseKey, fold applies
 * the operation once with this element, and plus folds the other chain onto this one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of a context element stored under baseKey: it answers to that key alone and folds as itself.
 */
public abstract class AbstractContextElement implements KeyedContext {
    public final MarkerInterface baseKey;

    public AbstractContextElement(MarkerInterface baseKey) {
        this.baseKey = baseKey;
    }

    @Override
    public MarkerInterface getKey() {
        return baseKey;
    }

    @Override
    public ContextChain get(MarkerInterface key) {
        return baseKey == key ? this : null;
    }

    @Override
    public ContextChain minusKey(MarkerInterface key) {
        return baseKey == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    public Object fold(Object initial, BinaryOperation operation) {
        return operation.apply(initial, this);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        // Adding the empty context returns this unchanged; otherwise the argument is folded with
        // this as the starting value, each element combined through CombineOperation.
        return context == EmptyContext.INSTANCE ? this : (ContextChain) context.fold(this, CombineOperation.INSTANCE);
    }
}

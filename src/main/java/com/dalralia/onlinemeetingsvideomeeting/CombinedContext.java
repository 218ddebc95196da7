/*
 * An immutable linked chain of context elements: left holds the earlier elements and element the
 * newest. get searches newest first, fold walks oldest to newest, and minusKey and plus return new
 * chains rather than changing this node, with plus folding through CombineOperation.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A context of several elements: the elements of left followed by one more element.
 */
public final class CombinedContext implements ContextChain {
    public final ContextChain left;
    public final KeyedContext element;

    public CombinedContext(ContextChain left, KeyedContext element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextChain get(MarkerInterface key) {
        ContextChain found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, BinaryOperation operation) {
        return operation.apply(left.fold(initial, operation), element);
    }

    @Override
    public ContextChain minusKey(MarkerInterface key) {
        // Keys are unique in a chain, so once the newest element matches, the chain without it is
        // just left.
        if (element.get(key) != null) {
            return left;
        }
        ContextChain newLeft = left.minusKey(key);
        // Returning this when nothing was removed lets callers detect "key absent" by identity.
        if (newLeft == left) {
            return this;
        }
        // A chain left with one element is that element itself, never a CombinedContext with an
        // empty left.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        return context == EmptyContext.INSTANCE ? this : (ContextChain) context.fold(this, CombineOperation.INSTANCE);
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, item) -> ((String) acc).isEmpty() ? item.toString() : acc + ", " + item) + "]";
    }
}

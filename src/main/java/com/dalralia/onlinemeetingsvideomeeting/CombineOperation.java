package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Fold step of context addition: drops any element under the added element's key, then appends the
 * added element, keeping the dispatcher (AdShowCallback.Key) last so lookups find it quickly.
 */
public final class CombineOperation implements BinaryOperation {
    public static final CombineOperation INSTANCE = new CombineOperation();

    private CombineOperation() {
    }

    @Override
    public Object apply(Object left, Object right) {
        ContextChain accumulated = (ContextChain) left;
        KeyedContext element = (KeyedContext) right;
        ContextChain removed = accumulated.minusKey(element.getKey());
        if (removed == EmptyContext.INSTANCE) {
            return element;
        }
        ContextChain dispatcher = removed.get(AdShowCallback.Key);
        if (dispatcher == null) {
            return new CombinedContext(removed, element);
        }
        ContextChain rest = removed.minusKey(AdShowCallback.Key);
        ContextChain withElement = rest == EmptyContext.INSTANCE ? element : new CombinedContext(rest, element);
        return new CombinedContext(withElement, (KeyedContext) dispatcher);
    }
}

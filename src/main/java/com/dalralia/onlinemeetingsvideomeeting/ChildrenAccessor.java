package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Key function of CoroutineDispatcher.Key: gives the element back when it is a dispatcher, else null.
 */
public final class ChildrenAccessor extends ContextElement2 implements AnyContextElement {
    public static final ChildrenAccessor INSTANCE = new ChildrenAccessor();

    private ChildrenAccessor() {
        super(1);
    }

    @Override
    public Object invoke(Object element) {
        return element instanceof CoroutineDispatcher ? element : null;
    }
}

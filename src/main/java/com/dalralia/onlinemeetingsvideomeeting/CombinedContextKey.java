package com.dalralia.onlinemeetingsvideomeeting;

public final class CombinedContextKey implements MarkerInterface {

    public final ContextElement2 element;
    public final MarkerInterface key;

    public CombinedContextKey(MarkerInterface markerInterface, AnyContextElement anyContextElement) {
        Preconditions2.checkNotNullParameter(markerInterface, "baseKey");
        this.element = (ContextElement2) anyContextElement;
        // Nested keys are unwrapped so the stored key is always the innermost base key.
        this.key = markerInterface instanceof CombinedContextKey ? ((CombinedContextKey) markerInterface).key : markerInterface;
    }
}

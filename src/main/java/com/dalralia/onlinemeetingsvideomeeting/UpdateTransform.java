package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One pending update of a store: the transform to run on its value.
 */
public final class UpdateTransform implements SuspendTransform {
    public final SuspendTransform transform;
    public final Object parent;

    public UpdateTransform(SuspendTransform transform, Object parent) {
        this.transform = transform;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object current, ContinuationRef continuation) {
        return transform.invoke(current, continuation);
    }
}

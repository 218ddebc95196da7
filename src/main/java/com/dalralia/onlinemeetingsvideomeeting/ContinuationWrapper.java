/*
 * Wraps a ContinuationDelegate for a ContinuationOwner. Cancellation, completeResume, context and
 * resumeWith go straight to the delegate. The two resume paths differ: resume clears the owner
 * slot before resuming with a kind-0 CancellationHandler, and tryResume passes a kind-1 handler
 * and clears the slot only when the delegate returns a non-null token.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function1;

public final class ContinuationWrapper implements CancellableContinuation, ResultContinuation {
    public final ContinuationDelegate delegate;
    public final ContinuationOwner owner;

    public ContinuationWrapper(ContinuationOwner continuationOwner, ContinuationDelegate continuationDelegate) {
        this.owner = continuationOwner;
        this.delegate = continuationDelegate;
    }

    @Override
    public final void invokeOnCancellation(Segment cancelCause, int i) {
        this.delegate.invokeOnCancellation(cancelCause, i);
    }

    @Override
    public final void resume(Object obj, Function1 protoCallableWrapper) {
        // The incoming value is ignored, and the delegate always receives UnitValue.
        UnitValue unitValue = UnitValue.INSTANCE;
        ContinuationOwner continuationOwner = this.owner;
        ContinuationOwner.ownerUpdater.set(continuationOwner, null);
        this.delegate.resume(unitValue, new CancellationHandler(continuationOwner, this, 0));
    }

    @Override
    public final SuspendMarker tryResume(Object obj, Function1 protoCallableWrapper) {
        UnitValue unitValue = (UnitValue) obj;
        ContinuationOwner continuationOwner = this.owner;
        SuspendMarker token = this.delegate.tryResume(unitValue, new CancellationHandler(continuationOwner, this, 1));
        // A null token means the delegate did not resume, so the owner stays recorded.
        if (token != null) {
            ContinuationOwner.ownerUpdater.set(continuationOwner, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }

    @Override
    public final ContextChain getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}

/*
 * A one-argument callback that ContinuationWrapper passes to its delegate when resuming; invoking
 * it with a Throwable calls unlock(null) on the owner and returns UnitValue.INSTANCE. Kind 0,
 * created by resume, only unlocks. Any other kind, with kind 1 created by tryResume, first clears
 * the owner slot through ownerUpdater and then unlocks.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function1;

public final class CancellationHandler extends ContextElement2 implements Function1<Object, Object> {
    public final int kind;
    public final ContinuationOwner owner;
    public final ContinuationWrapper continuation;

    public CancellationHandler(ContinuationOwner continuationOwner, ContinuationWrapper continuationWrapper, int i) {
        super(1);
        this.kind = i;
        this.owner = continuationOwner;
        this.continuation = continuationWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        ContinuationWrapper continuationWrapper;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                continuationWrapper = this.continuation;
                // getClass() is used only to throw NullPointerException when the continuation is
                // null.
                continuationWrapper.getClass();
                this.owner.unlock(null);
                return UnitValue.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                // Clears the slot before unlocking so the owner no longer points at this
                // continuation.
                ContinuationOwner.ownerUpdater.set(this.owner, null);
                continuationWrapper = this.continuation;
                continuationWrapper.getClass();
                this.owner.unlock(null);
                return UnitValue.INSTANCE;
        }
    }
}

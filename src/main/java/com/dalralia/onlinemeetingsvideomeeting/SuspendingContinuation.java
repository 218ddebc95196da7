/*
 * Resumption object for SuspendingFunction.run: each resume stores the incoming result, marks
 * state, and calls run again with this same object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SuspendingContinuation extends ContinuationBase {
    public int state;
    public final SuspendingFunction owner;
    public Object result;
    public SuspendingFunction delegate;

    public SuspendingContinuation(SuspendingFunction owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit and leaves the lower bits as they were, so 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return SuspendingFunction.run(owner, this);
    }
}

/*
 * Suspend-style block that reports whether a Holder is the very same instance as the one captured
 * when the block was built. apply makes a fresh copy bound to the given value and completion and
 * runs it at once.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StateCheckContinuation extends ContinuationBase2 implements BinaryOperation {
    public Object receiver;
    public final Holder initialState;

    public StateCheckContinuation(Holder holder, Continuation3 completion) {
        super(2, completion);
        this.initialState = holder;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        return ((StateCheckContinuation) create((Holder) value, (Continuation3) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        StateCheckContinuation stateCheckContinuation = new StateCheckContinuation(this.initialState, completion);
        stateCheckContinuation.receiver = value;
        return stateCheckContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AnimatorEndAdapter.throwOnFailure(result);
        Holder current = (Holder) this.receiver;
        Holder initial = this.initialState;
        // Compares by identity, not equals. An initial state that is a TaggedValue or EmptyHolder
        // always yields false, even when current is that same object.
        return Boolean.valueOf(!(initial instanceof TaggedValue) && !(initial instanceof EmptyHolder) && current == initial);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A suspending block with its arity and the continuation it finishes into. Kind 3 is the error
 * handler of a catch operator: the caught error is dropped and the flow ends normally for the
 * downstream collector.
 */
public class SuspendBlock {
    public final int arity;
    public final Object completion;
    public ValueCollector collector;

    public SuspendBlock(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}

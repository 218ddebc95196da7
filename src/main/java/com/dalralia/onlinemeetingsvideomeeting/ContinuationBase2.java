package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of compiled suspend lambdas: a continuation with the lambda's arity that can make a fresh
 * copy of itself for a receiver value.
 */
public abstract class ContinuationBase2 extends ContinuationBase {
    public final int arity;

    public ContinuationBase2(int arity, Continuation3 completion) {
        super(completion);
        this.arity = arity;
    }

    /** Makes a fresh coroutine of this lambda; lambdas without a receiver that support it override. */
    public Continuation3 create(Continuation3 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Makes a fresh coroutine of this lambda for value; lambdas that support it override. */
    public Continuation3 create(Object value, Continuation3 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}

/*
 * Continuation that stores the resumed value and re-enters StateMachine2.resume with itself. The
 * state machine can then read result, label and continuation from this object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] StateMachine2.resume 일시 중단 함수의 continuation 클래스입니다.
 */
public final class ContinuationImpl extends ContinuationBase {
    public Object result;
    public StateMachine2 continuation;
    public int label;
    public final StateMachine2 owner;

    public ContinuationImpl(StateMachine2 stateMachine, ContinuationBase completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower 31 bits unchanged, before owner.resume
        // is called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

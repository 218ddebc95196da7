/*
 * Resumes a StateMachine: invokeSuspend records the result, marks the label and re-enters the
 * owner's execute with this continuation.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StateMachineContinuation extends ContinuationBase
{
    public StateMachine stateMachine;
    public Object result;
    public int label;
    public final StateMachine owner;

    public StateMachineContinuation(StateMachine stateMachine, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = stateMachine;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ContinuationBase
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the lower bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

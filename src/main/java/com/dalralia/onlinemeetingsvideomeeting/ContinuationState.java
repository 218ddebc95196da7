/*
 * Keeps the suspended state of a ProtooRequest.send call: saved values in L$0 to L$4, the result
 * and label. On resumption it stores the result, sets the sign bit of label and calls send again
 * with itself.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ContinuationState extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public RequestSlot L$3;
    public ResponseHandler L$4;
    public Object result;
    public int label;
    public final ProtooRequest this$0;

    public ContinuationState(ProtooRequest protooRequest, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = protooRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(null, this);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Saved state of MeetingHelper2.collect while it is suspended: the label of the next step, the
 * result it resumes with, the flow and the downstream collector. Resuming runs collect again
 * with this frame.
 */
public final class CollectContinuation implements CoroutineContinuation {
    public final MeetingHelper2 flow;
    public final CoroutineContinuation completion;
    public int label;
    public Object result;
    public Object owner;
    public ValueCollector collector;

    public CollectContinuation(MeetingHelper2 flow, CoroutineContinuation completion) {
        this.flow = flow;
        this.completion = completion;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        // The sign bit tells collect that it resumes this frame.
        this.label |= Integer.MIN_VALUE;
        Object outcome;
        try {
            outcome = flow.collect(collector, this);
        } catch (Throwable t) {
            outcome = new ResultUtils.Failure(t);
        }
        if (outcome != CoroutineState.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}

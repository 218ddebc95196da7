package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The catch operator of flows.
 */
public final class FlowErrors {

    private FlowErrors() {
    }

    /**
     * Collects the upstream flow into collector and returns the exception the upstream threw,
     * null when it ended normally, or COROUTINE_SUSPENDED when it suspended.
     */
    public static Object catchErrors(DataFlow upstream, ValueCollector collector, CoroutineContinuation continuation) {
        try {
            Object outcome = upstream.collect(collector, continuation);
            return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : null;
        } catch (Throwable t) {
            return t;
        }
    }
}

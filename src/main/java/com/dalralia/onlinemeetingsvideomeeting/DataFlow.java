package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A cold flow of values: collect sends every value to the collector and returns when the flow
 * ends, or CoroutineState.COROUTINE_SUSPENDED when it suspends.
 */
public interface DataFlow {
    Object collect(ValueCollector collector, CoroutineContinuation continuation);
}

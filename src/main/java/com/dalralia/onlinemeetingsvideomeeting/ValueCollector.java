package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Downstream end of a flow: receives each emitted value. May return
 * CoroutineState.COROUTINE_SUSPENDED when it suspends.
 */
public interface ValueCollector {
    Object emit(Object value, CoroutineContinuation continuation);
}

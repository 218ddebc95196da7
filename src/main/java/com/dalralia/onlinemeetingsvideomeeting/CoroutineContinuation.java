package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Continuation of a suspended step: resumeWith continues it with the step's result.
 */
public interface CoroutineContinuation {
    void resumeWith(Object result);
}

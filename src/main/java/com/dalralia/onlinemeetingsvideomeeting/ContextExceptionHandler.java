package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Handles an exception raised in an ExecutionContext.
 */
public interface ContextExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}

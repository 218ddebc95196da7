package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A coroutine context element that handles exceptions nothing else caught.
 */
public interface PreHandlerUncaughtHandler {
    void handleException(ContextChain context, Throwable exception);
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The context a coroutine runs in, reported with its unhandled exceptions.
 */
public interface ExecutionContext {
}

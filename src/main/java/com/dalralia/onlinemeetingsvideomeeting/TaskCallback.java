package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a callback that a task runner hands its results to; it declares no methods of its own.
 */
public interface TaskCallback {
}

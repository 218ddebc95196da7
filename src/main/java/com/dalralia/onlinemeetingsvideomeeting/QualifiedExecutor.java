package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Qualifier marking the executor a component asks for.
 */
public @interface QualifiedExecutor {
}

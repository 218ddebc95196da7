package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The argument an ElementInvoker is applied to.
 */
public interface ContextInput {
}

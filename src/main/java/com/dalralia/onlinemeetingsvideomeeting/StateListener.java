package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a layout that keeps a layout state (BaseConstraintView starts in NO_STATE). The callers
 * call nothing on it.
 */
public interface StateListener {
}

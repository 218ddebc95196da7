package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a listener of lifecycle-driven changes; the changes arrive through ValueObserver.
 */
public interface ChangeListener {
}

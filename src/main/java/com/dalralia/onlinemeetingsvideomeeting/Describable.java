package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Has a human-readable description (may be null).
 */
public interface Describable {
    String getDescription();
}

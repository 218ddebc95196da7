package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a processor of measurement attributes; the one in use keeps them unchanged.
 */
public interface AttributeFilter {
}

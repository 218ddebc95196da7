package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A span as span processors see it when it starts and ends.
 */
public interface ReadableSpan {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a WidgetRun that only refers to other widgets (a helper's references): the timing walk
 * stops at it.
 */
public interface Sink {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks the horizontal WidgetRun of a widget; its size node is a horizontal one.
 */
public interface GroupNode {
}

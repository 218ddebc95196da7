/*
 * Combines color-filter targeting and list-change notification in one interface.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ColorFilterHolder extends ColorFilterTarget, ListChangeListener
{
}

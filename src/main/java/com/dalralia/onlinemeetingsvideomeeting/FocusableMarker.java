/*
 * Empty interface extending Marker that adds no members or behavior.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface FocusableMarker extends Marker
{
}

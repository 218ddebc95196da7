package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Empty root tag interface; FocusableMarker extends it.
 */
public interface Marker
{
}

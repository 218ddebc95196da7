package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Empty root tag interface; FocusableMarker extends it.
 * Declares no members, so implementing it adds no behavior.
 */
public interface Marker
{
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marker interface without members.
 */
public interface EmptyMarker {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marker interface without members.
 * Declares no members; implementing it adds only the type.
 */
public interface EmptyMarker {
}

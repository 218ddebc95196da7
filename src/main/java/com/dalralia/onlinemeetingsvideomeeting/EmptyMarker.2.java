package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Declares no members; implementing it adds only the type.
 */
public interface EmptyMarker {
}

package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for a continuation that can be resumed; declares nothing itself. */
public interface Resumable {
}

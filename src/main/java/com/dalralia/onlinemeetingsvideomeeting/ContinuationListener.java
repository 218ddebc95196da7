package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for a listener attached to a continuation; declares nothing itself. */
public interface ContinuationListener {
}

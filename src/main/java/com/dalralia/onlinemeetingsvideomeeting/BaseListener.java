package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the controllers a retry policy serves. */
public interface BaseListener {
}

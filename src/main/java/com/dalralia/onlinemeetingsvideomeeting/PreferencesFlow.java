package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the flow of stored preferences that a Resolver hands out. */
public interface PreferencesFlow {
}

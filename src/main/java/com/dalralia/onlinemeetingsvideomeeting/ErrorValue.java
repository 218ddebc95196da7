package com.dalralia.onlinemeetingsvideomeeting;

/** The failure a ResultCallbacks receives on error. */
public interface ErrorValue {
}

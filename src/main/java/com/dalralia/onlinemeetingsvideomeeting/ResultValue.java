package com.dalralia.onlinemeetingsvideomeeting;

/** The result a ResultCallbacks receives on success. */
public interface ResultValue {
}

package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for a sequence that hands out a fresh iterator on every iterator() call. */
public interface ResettableIterator {
}

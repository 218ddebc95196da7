package com.dalralia.onlinemeetingsvideomeeting;

/** A value held by a cache; RemovedValue wraps one that was taken out. */
public interface CacheEntry {
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks an aggregation of recorded measurements; the implementations carry their own methods.
 */
public interface Aggregator {
}

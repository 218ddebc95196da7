package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a metric aggregation (sum, last value ...) that a view can name.
 */
public interface AggregationBase {
}

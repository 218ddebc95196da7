package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Settings aggregators are created with; DEFAULT is the one without exemplars.
 */
public final class AggregationContext {
    public static final AggregationContext DEFAULT = new AggregationContext();
}

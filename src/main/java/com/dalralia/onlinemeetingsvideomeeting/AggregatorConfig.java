package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The settings a SumAggregator is made with: the aggregation context and the value kind
 * (1 = long values, 2 = double values).
 */
public final class AggregatorConfig {
    public final AggregationContext context;
    public final int valueKind;

    public AggregatorConfig(AggregationContext context, int valueKind) {
        this.context = context;
        this.valueKind = valueKind;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Aggregator that sums an instrument's measurements, made by SumAggregation.
 */
public final class SumAggregator implements Aggregator {
    public final InstrumentDescriptor instrument;
    public final AggregatorConfig config;

    public SumAggregator(InstrumentDescriptor instrument, AggregatorConfig config) {
        this.instrument = instrument;
        this.config = config;
    }
}

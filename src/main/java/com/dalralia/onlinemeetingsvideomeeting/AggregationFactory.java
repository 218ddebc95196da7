package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes the aggregator that folds an instrument's measurements, for the instruments it suits.
 */
public interface AggregationFactory {
    Aggregator createAggregator(InstrumentDescriptor instrument, AggregationContext context);

    boolean isCompatible(InstrumentDescriptor instrument);
}

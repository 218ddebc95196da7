/*
 * Singleton aggregation that accepts only observable-gauge instruments and builds a
 * LastValueAggregator for them.
 */
package com.dalralia.onlinemeetingsvideomeeting;

final public class LastValueAggregation implements AggregationFactory, AggregationBase {
    public static final LastValueAggregation INSTANCE = new LastValueAggregation();

    @Override
    public final String toString() {
        return "LastValueAggregation";
    }

    @Override
    public final Aggregator createAggregator(InstrumentDescriptor instrumentDescriptor, AggregationContext aggregationContext) {
        // The descriptor's value type is passed through minusOne and must come out as 0 or 1; each
        // result picks a ValueSupplier2 with the same number, and any other result throws
        // IllegalArgumentException.
        switch (ValueFormatUtils.minusOne(instrumentDescriptor.valueType)) {
            case 0:
                return new LastValueAggregator(new ValueSupplier2(0));
            case 1:
                return new LastValueAggregator(new ValueSupplier2(1));
            default:
                throw new IllegalArgumentException("Invalid instrument value type");
        }
    }

    @Override
    public final boolean isCompatible(InstrumentDescriptor instrumentDescriptor) {
        return instrumentDescriptor.type == InstrumentType.OBSERVABLE_GAUGE;
    }
}

/*
 * Stateless singleton sum aggregation that accepts instrument type ordinals 0 through 4 and builds
 * a SumAggregator whose config depends on the instrument's value type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SumAggregation implements AggregationFactory, AggregationBase {
   /**
    * Holds no fields, so this one shared instance serves every caller.
    */
   public static final SumAggregation INSTANCE = new SumAggregation();

   @Override
   public final boolean isCompatible(InstrumentDescriptor instrument) {
      // Sums apply to the first five instrument types
      int ordinal = instrument.type.ordinal();
      return ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4;
   }

   @Override
   public final Aggregator createAggregator(InstrumentDescriptor instrument, AggregationContext context) {
      // Only mapped values 0 and 1 are accepted: 0 builds AggregatorConfig with second argument 1,
      // 1 with 2, and anything else throws IllegalArgumentException.
      int valueType = ValueFormatUtils.minusOne(instrument.valueType);
      if (valueType != 0) {
         if (valueType != 1) {
            throw new IllegalArgumentException("Invalid instrument value type");
         }
         AggregatorConfig config = new AggregatorConfig(context, 2);
         return new SumAggregator(instrument, config);
      }
      AggregatorConfig config = new AggregatorConfig(context, 1);
      return new SumAggregator(instrument, config);
   }

   @Override
   public final String toString() {
      return "SumAggregation";
   }
}

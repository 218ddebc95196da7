package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * A named meter of a ColorSource provider: it records into the provider's aggregation context
 * and is read by the provider's readers.
 */
public final class ColorVariant {
    public final AggregationContext aggregationContext;
    public final String meterName;
    public final ArrayList readers;

    public ColorVariant(AggregationContext aggregationContext, String meterName, ArrayList readers) {
        this.aggregationContext = aggregationContext;
        this.meterName = meterName;
        this.readers = readers;
    }
}

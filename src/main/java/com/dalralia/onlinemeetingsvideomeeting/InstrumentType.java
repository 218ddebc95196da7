package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Kinds of metric instruments; SumAggregation relies on this order (the first five are summable).
 */
public enum InstrumentType {
    COUNTER,
    UP_DOWN_COUNTER,
    HISTOGRAM,
    OBSERVABLE_COUNTER,
    OBSERVABLE_UP_DOWN_COUNTER,
    OBSERVABLE_GAUGE
}

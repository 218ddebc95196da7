package com.dalralia.onlinemeetingsvideomeeting;

import java.util.function.Supplier;

/**
 * Aggregator that keeps an instrument's last measurement, made by LastValueAggregation; the
 * supplier gives the exemplar reservoir for its value kind.
 */
public final class LastValueAggregator implements Aggregator {
    public final Supplier<?> exemplarReservoir;

    public LastValueAggregator(Supplier<?> exemplarReservoir) {
        this.exemplarReservoir = exemplarReservoir;
    }
}

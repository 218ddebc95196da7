package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Meter provider: its metric readers and views, the resource metrics are reported for and the
 * aggregation settings.
 */
public final class ColorSource {
    public static final Logger LOG = Logger.getLogger(ColorSource.class.getName());
    public final ArrayList readers;
    public final ArrayList views;
    public final Resource resource;
    public final AggregationContext aggregationContext;
    public volatile boolean shutDown;

    public ColorSource(ArrayList readers, ArrayList views, Resource resource, AggregationContext aggregationContext) {
        this.readers = readers;
        this.views = views;
        this.resource = resource;
        this.aggregationContext = aggregationContext;
    }

    /**
     * With no metric reader registered there is no meter to look up, so the builder gives null.
     */
    public MessageBuilder findReader(String name) {
        return () -> null;
    }

    public Deferred shutdown() {
        if (shutDown) {
            LOG.info("Multiple close calls");
        }
        shutDown = true;
        return Deferred.SUCCEEDED;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.logging.Logger;

/**
 * Span processor that hands finished spans to an HTTP exporter in batches, every
 * scheduleDelayNanos, each export waiting at most exportTimeoutNanos.
 */
public final class BatchSpanExporter {
    public static final Logger LOG = Logger.getLogger(BatchSpanExporter.class.getName());
    public final HttpService exporter;
    public final long exportTimeoutNanos;
    public final long scheduleDelayNanos;

    public BatchSpanExporter(HttpService exporter, long exportTimeoutNanos, long scheduleDelayNanos) {
        this.exporter = exporter;
        this.exportTimeoutNanos = exportTimeoutNanos;
        this.scheduleDelayNanos = scheduleDelayNanos;
    }
}

/*
 * Combines several SpanExporters into one. A flush or shutdown is sent to each exporter, and their
 * Deferred results are merged with Deferred.allOf.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiExporter implements SpanExporter {
    public final AtomicBoolean isShutdown = new AtomicBoolean(false);
    public final ArrayList<SpanExporter> exporters;

    public MultiExporter(ArrayList<SpanExporter> exporters) {
        this.exporters = exporters;
    }

    @Override
    public final Deferred forceFlush() {


        ArrayList<Deferred> futures = new ArrayList<>(exporters.size());
        for (SpanExporter exporter : exporters) {
            futures.add(exporter.forceFlush());
        }

        return Deferred.allOf(futures);
    }


    @Override
    public final Deferred shutdown() {


        // getAndSet returns the previous flag, so only the first shutdown reaches the exporters.
        // Later calls return SUCCEEDED at once.
        if (isShutdown.getAndSet(true)) {
            return Deferred.SUCCEEDED;
        }
        ArrayList<Deferred> futures = new ArrayList<>(exporters.size());
        for (SpanExporter exporter : exporters) {
            futures.add(exporter.shutdown());
        }
        return Deferred.allOf(futures);
    }


}

/*
 * Bundles a tracer provider, a meter provider, a logger provider and the propagators, and shuts
 * the three providers down together. The tracer and meter providers are built here around the
 * given ColorSpec and ColorSource, while the logger provider and propagators are stored as passed.
 * close shuts down all three at once, combines their Deferred results with allOf, and waits up to
 * ten seconds. A repeated close only logs and waits on an already succeeded result.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class OpenTelemetrySdk implements TelemetryApi, Closeable {
    public static final Logger LOGGER = Logger.getLogger(OpenTelemetrySdk.class.getName());
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final DeviceChangeListener tracerProvider;
    public final DelegatingResolver meterProvider;
    public final MeterRegistry loggerProvider;
    public final ContextPropagation propagators;

    public OpenTelemetrySdk(ColorSpec colorSpec, ColorSource colorSource, MeterRegistry loggerProvider, ContextPropagation propagators) {
        this.tracerProvider = new DeviceChangeListener(colorSpec, 11);
        this.meterProvider = new DelegatingResolver(colorSource);
        this.loggerProvider = loggerProvider;
        this.propagators = propagators;
    }

    @Override
    public final ReaderLookup getMeterProvider() {
        return this.meterProvider;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        Deferred deferred;
        // compareAndSet lets only the first caller, even among concurrent ones, run the shutdowns.
        if (this.closed.compareAndSet(false, true)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(((ColorSpec) this.tracerProvider.target).shutdown());
            arrayList.add(this.meterProvider.delegate.shutdown());
            arrayList.add(this.loggerProvider.shutdown());
            deferred = Deferred.allOf(arrayList);
        } else {
            LOGGER.info("Multiple shutdown calls");
            deferred = Deferred.SUCCEEDED;
        }
        // Both paths wait here, but for at most ten seconds in total.
        deferred.awaitResult(10L, TimeUnit.SECONDS);
    }

    @Override
    public final String toString() {
        return "OpenTelemetrySdk{tracerProvider=" + ((ColorSpec) this.tracerProvider.target) + ", meterProvider=" + this.meterProvider.delegate + ", loggerProvider=" + this.loggerProvider + ", propagators=" + this.propagators + "}";
    }
}

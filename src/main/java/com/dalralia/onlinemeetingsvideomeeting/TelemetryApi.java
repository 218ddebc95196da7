package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Entry point of the telemetry SDK: gives the meter provider.
 */
public interface TelemetryApi {
    ReaderLookup getMeterProvider();
}

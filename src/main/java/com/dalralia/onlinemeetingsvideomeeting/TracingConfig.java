/*
 * Holds export settings for trace spans: a protocol, a span label, a default local endpoint, a
 * ten-second timeout and optional extra headers.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

public final class TracingConfig {

    public final MeetingSdkManager spanQueue;

    public final ValueSupplier2 processor;
    public final String protocol;
    public final String spanLabel;
    public Headers.Builder headersBuilder;
    public String endpoint;
    public final long timeoutNanos;

    public TracingConfig() {
        // Stored in nanoseconds, so 10 seconds becomes 10,000,000,000.
        timeoutNanos = TimeUnit.SECONDS.toNanos(10);
        spanQueue = new MeetingSdkManager(9);
        processor = new ValueSupplier2(2);
        this.protocol = "otlp";
        this.spanLabel = "span";
        this.endpoint = "http://localhost:4318/v1/traces";
    }

    public final void addHeader(String str, String str2) {
        // The builder is created on the first header, so it stays null until a header is added.
        if (headersBuilder == null) {
            headersBuilder = new Headers.Builder();
        }
        headersBuilder.add(str, str2);
    }
}

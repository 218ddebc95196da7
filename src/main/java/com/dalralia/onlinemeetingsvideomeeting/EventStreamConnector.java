/*
 * Holds the fixed setup for one connection: an OkHttp client, request headers, a parsed target
 * URL, a logger-backed task runner, and a transport context built from the first two string
 * arguments. The executed flag starts false.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class EventStreamConnector {
    public static final Logger LOGGER = Logger.getLogger(EventStreamConnector.class.getName());
    public final TransportContext connection;
    public final Function cache;
    public final OkHttpClient client;
    public final String host;
    public final Headers headers;
    public final HttpUrl url;
    public final LoggingTaskRunner taskRunner = new LoggingTaskRunner(LOGGER);
    public final AtomicBoolean executed = new AtomicBoolean();

    public EventStreamConnector(String str, String str2, OkHttpClient okHttpClient, ValueSupplier2 valueSupplier2, String str3, Headers headers) {
        this.host = str2;
        this.client = okHttpClient;
        // HttpUrl.get throws on a malformed URL string, so a bad third argument makes construction
        // fail.
        this.url = HttpUrl.get(str3);
        this.headers = headers;
        this.cache = new MetadataBuilderFunction(8);
        // The first argument goes only into this context, while the second is also kept as host.
        this.connection = new TransportContext(valueSupplier2, str, str2, "http");
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An exporter's HTTP sender: the connector that posts to the endpoint, with its kind.
 */
public final class HttpService {
    public final EventStreamConnector connector;
    public final int kind;

    public HttpService(EventStreamConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}

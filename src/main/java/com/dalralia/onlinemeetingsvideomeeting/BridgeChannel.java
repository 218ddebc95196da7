package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A bridge connection; sink is where its replies go.
 */
public final class BridgeChannel {
    public final Object sink;

    public BridgeChannel(ResponseSink sink) {
        this.sink = sink;
    }
}

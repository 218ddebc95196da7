package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A request that came over a bridge channel; replies echo its id.
 */
public final class BridgeRequest {
    public final long id;

    public BridgeRequest(long id) {
        this.id = id;
    }
}

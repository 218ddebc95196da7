package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A span's status: kind is the status code (2 error, 3 ok in the wire form's terms) and payload
 * its description.
 */
public final class PayloadConfig {
    public final int kind;
    public final String payload;

    public PayloadConfig(int kind, String payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

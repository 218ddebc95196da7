/*
 * For kind 1, reopens a transport's signalling socket unless it was closed; other kinds do
 * nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Kind 1 opens a failed signalling socket again, counting the attempt.
 */
public final class ReconnectTask implements Runnable {
    public final WebSocketTransport transport;
    public final int kind;

    public ReconnectTask(WebSocketTransport transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // A transport closed while this task waited is neither counted nor reopened.
                if (!transport.closed) {
                    transport.state.retryCount++;
                    transport.connect();
                }
                break;
            default:
                break;
        }
    }
}

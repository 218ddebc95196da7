/*
 * Timeout for one pending request: the constructor posts this task on the client's handler after
 * delay milliseconds, and when it fires it removes requestId from the client's pending requests
 * and reports error 408 to the callback.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;

import java.util.HashMap;

public final class RequestTimeoutTask implements Runnable {

    public final MessageListener client;
    public final long requestId;
    public final String requestTag;
    public final RequestCallback callback;

    public RequestTimeoutTask(MessageListener client, long requestId, String requestTag, long delay, RequestCallback callback) {
        this.client = client;
        this.requestId = requestId;
        this.requestTag = requestTag;
        this.callback = callback;
        ((Handler) client.handler).postDelayed(this, delay); // Schedule

    }

    @Override
    public final void run() {
        ((HashMap) client.pendingRequests).remove(requestId);
        // Removal happens first, so the request is already gone from pending requests when the
        // callback runs.
        callback.onError(408L, "request timeout");
    }
}

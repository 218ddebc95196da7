package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Receives the result of a completed request.
 */
public interface ResponseCallback {
    void handleResponse(Object result);
}

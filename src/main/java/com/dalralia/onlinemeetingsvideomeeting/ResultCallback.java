/*
 * A callback with a single method that takes a PubSubMessage.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ResultCallback {
    void onResult(PubSubMessage pubSubMessage);
}

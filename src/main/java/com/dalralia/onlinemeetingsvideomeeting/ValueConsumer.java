package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/**
 * Receives one value handed on by a SafeConsumerObserver: the answer of a request (a String) for
 * its next-consumer, or the failure (a Throwable) for its error-consumer.
 */
public interface ValueConsumer {
    void accept(Serializable value);
}

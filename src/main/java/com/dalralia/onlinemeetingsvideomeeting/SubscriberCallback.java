/*
 * Receives a CallbackObserver subscription, each next value, and errors.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface SubscriberCallback {
    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(CallbackObserver subscription);
}

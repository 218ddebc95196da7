package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * One signalling request not sent yet. {@link #subscribe} sends it and hands the answer to the
 * subscriber; {@link #blockingGet} sends it and waits for the answer's data string.
 */
public final class TokenRegistrar implements SubscriberCallback {
    public final MessageListener peer;
    public final String method;
    public final JSONObject data;

    private final CountDownLatch answered = new CountDownLatch(1);
    private String result;
    private Throwable error;

    public TokenRegistrar(MessageListener peer, String method, JSONObject data) {
        this.peer = peer;
        this.method = method;
        this.data = data;
    }

    public void subscribe(SubscriberCallback subscriber) {
        CallbackObserver observer = new CallbackObserver(subscriber);
        subscriber.onSubscribe(observer);
        peer.dispatch(method, data, new RequestCallback(observer));
    }

    /** Sends the request; the answer is only kept. */
    public void sendWithoutWaiting() {
        subscribe(this);
    }

    /** Sends the request and blocks the calling thread until the answer or the timeout. */
    public String blockingGet() throws MeetingException {
        subscribe(this);
        try {
            answered.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MeetingException();
        }
        if (error != null) {
            throw new MeetingException();
        }
        return result;
    }

    @Override
    public void onSubscribe(CallbackObserver subscription) {
    }

    @Override
    public void onNext(Object obj) {
        result = (String) obj;
        answered.countDown();
    }

    @Override
    public void onError(Throwable th) {
        error = th;
        answered.countDown();
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Timeout action of a billing call. Kind 8: a consume that took too long; tells the consume
 * listener SERVICE_TIMEOUT with the purchase token.
 */
public final class PostRunnable implements Runnable {
    public final BillingClientImpl client;
    public final Object listener;
    public final Object params;
    public final int kind;

    public PostRunnable(BillingClientImpl client, Object listener, Object params, int kind, boolean unused) {
        this.client = client;
        this.listener = listener;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        o0oOooO0 result = BillingResultConstants.SERVICE_TIMEOUT;
        client.OooO(BillingEventFactory.create(24, 4, result));
        ((RequestHolder) listener).onConsumeResponse(result, (String) ((ConnectCallback) params).target);
    }
}

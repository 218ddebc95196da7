package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Billing connection events: setup finished (with its outcome) and service disconnected.
 */
public interface BillingStateListener {
    void onSubscribe(BillingOutcome outcome);

    void onServiceDisconnected();
}

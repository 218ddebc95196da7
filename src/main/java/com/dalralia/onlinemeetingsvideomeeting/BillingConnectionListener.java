package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when the billing service connection is set up or lost.
 */
public interface BillingConnectionListener {
    void onBillingSetupFinished(BillingOutcome billingResult);

    void onBillingServiceDisconnected();
}

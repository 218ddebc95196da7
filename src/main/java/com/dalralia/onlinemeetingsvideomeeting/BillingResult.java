package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Outcome of a billing call: a Play Billing response code (0 = OK) and a debug message, held in
 * the inherited responseCode and debugMessage.
 */
public class BillingResult extends BillingOutcome {
    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}

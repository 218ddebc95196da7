package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Result of a billing call: response code 0 is success.
 */
public class BillingOutcome {
    public int responseCode;
    public String debugMessage;
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The name the purchase screen uses for a billing result. Every result the billing client hands
 * out is of this type, so callers may hold it under either name.
 */
public class o0oOooO0 extends BillingResult {
    public o0oOooO0(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}

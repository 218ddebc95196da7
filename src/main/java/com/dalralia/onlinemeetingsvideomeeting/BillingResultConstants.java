/*
 * Shared result objects for the outcomes the billing client reports itself, plus a factory for
 * codes that come back from the service. The client hands these same instances to its listeners.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The fixed billing results the client reports, with Play Billing's response codes.
 */
public final class BillingResultConstants {
    public static final o0oOooO0 OK = new o0oOooO0(0, "");
    public static final o0oOooO0 SERVICE_DISCONNECTED = new o0oOooO0(-1, "Service connection is disconnected.");
    public static final o0oOooO0 SERVICE_TIMEOUT = new o0oOooO0(-3, "Timeout communicating with service.");
    /**
     * SERVICE_UNAVAILABLE (2) and BILLING_UNAVAILABLE (3) share a message but differ in code.
     */
    public static final o0oOooO0 SERVICE_UNAVAILABLE = new o0oOooO0(2, "Billing service unavailable on device.");
    public static final o0oOooO0 BILLING_UNAVAILABLE = new o0oOooO0(3, "Billing service unavailable on device.");
    public static final o0oOooO0 INVALID_PURCHASE_TOKEN = new o0oOooO0(5, "Invalid purchase token.");
    /**
     * INVALID_PURCHASE_TOKEN, CLIENT_CONNECTING and INVALID_PRODUCT_TYPE all carry code 5, so only
     * the debug message tells them apart.
     */
    public static final o0oOooO0 CLIENT_CONNECTING = new o0oOooO0(5, "Client is already in the process of connecting to billing service.");
    public static final o0oOooO0 INVALID_PRODUCT_TYPE = new o0oOooO0(5, "Product type must be set.");
    public static final o0oOooO0 ERROR_RESULT = new o0oOooO0(6, "An internal error occurred.");
    /**
     * Every not-supported result shares code -2; only the message names the missing feature.
     */
    public static final o0oOooO0 FEATURE_NOT_SUPPORTED = new o0oOooO0(-2, "Client does not support the feature.");
    public static final o0oOooO0 SUBSCRIPTIONS_NOT_SUPPORTED = new o0oOooO0(-2, "Client does not support subscriptions.");
    public static final o0oOooO0 EXTRA_PARAMS_NOT_SUPPORTED = new o0oOooO0(-2, "Client does not support extra params.");
    public static final o0oOooO0 MULTI_ITEM_NOT_SUPPORTED = new o0oOooO0(-2, "Client does not support multi-item purchases.");
    public static final o0oOooO0 PRODUCT_DETAILS_NOT_SUPPORTED = new o0oOooO0(-2, "Client does not support ProductDetails.");
    public static final o0oOooO0 LIST_NOT_SUPPORTED = new o0oOooO0(-2, "Play Store version installed does not support cross selling products.");

    private BillingResultConstants() {
    }

    /** A result for a code the service returned, with its message. */
    public static o0oOooO0 fromResponseCode(int responseCode, String debugMessage) {
        // Each call builds a new object, so compare responseCode rather than identity against the
        // constants: a service code of 0 gives a result equal in code to OK but not the same
        // object.
        return new o0oOooO0(responseCode, debugMessage);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Receives the answer to a purchases query. The client calls acknowledgeUnackedPurchases on the
 * main thread with the purchases found (an empty list when none or on failure).
 */
public interface PurchasesResponseListener {
    default void acknowledgeUnackedPurchases(BillingResult result, List purchases) {
        onEnd(result, purchases);
    }

    /** The same callback under the name Base45Codec implements. */
    default void onEnd(BillingResult result, List purchases) {
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Told about purchases a purchase flow or a store broadcast produced. The client calls
 * handlePurchases on the main thread; purchases is null when there are none.
 */
public interface PurchasesUpdatedListener {
    default void handlePurchases(BillingResult result, List purchases) {
        onStart(result, purchases);
    }

    /** The same callback under the name Base45Codec implements. */
    default void onStart(BillingResult result, List purchases) {
    }
}

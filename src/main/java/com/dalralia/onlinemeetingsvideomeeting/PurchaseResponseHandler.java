package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Kind 2: the subscriptions found when the purchase screen connects; the app counts as purchased
 * only while one is there.
 */
public final class PurchaseResponseHandler implements PurchasesResponseListener {
    public final int kind;

    public PurchaseResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEnd(BillingResult result, List purchases) {
        if (kind == 2 && result.responseCode == 0) {
            MainApplication.isPurchase = purchases != null && !purchases.isEmpty();
        }
    }
}

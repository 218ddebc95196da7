package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Purchase-update listener chosen by kind. Kind 25 serves the billing client the main screen
 * starts only to restore purchases: it makes no purchase, so updates are left to the purchase
 * screen, which verifies them.
 */
public final class MultiTaskHandler implements PurchasesUpdatedListener {
    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handlePurchases(BillingResult result, List purchases) {
        switch (kind) {
            default:
                return;
        }
    }
}

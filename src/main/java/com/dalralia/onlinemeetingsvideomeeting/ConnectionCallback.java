package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Start-up subscription check (kind 9): once the app-wide billing client is connected it queries
 * the owned subscriptions and stores in IS_PURCHASE_Meet (and MainApplication.isPurchase) whether
 * one is purchased. A failed connection or query leaves the stored flag as it was.
 */
public final class ConnectionCallback implements BillingConnectionListener, PurchasesResponseListener {
    public final Context context;
    public final BillingClientImpl client;
    public final int kind;

    public ConnectionCallback(Context context, BillingClientImpl client, int kind, boolean unused) {
        this.context = context;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        if (billingResult.responseCode == 0) {
            ProductTypeParams params = new ProductTypeParams();
            params.productType = "subs";
            client.queryPurchasesAsync(params, this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        AnalyticsLogger.logEvent(MainApplication.analytics, "purchase_service_disconnect");
    }

    @Override
    public void acknowledgeUnackedPurchases(BillingResult result, List purchases) {
        if (result.responseCode != 0) {
            return;
        }
        boolean owned = false;
        for (Object purchase : purchases) {
            // 1 is PURCHASED; a pending purchase does not count.
            if (((Purchase) purchase).OooO0O0() == 1) {
                owned = true;
            }
        }
        MeetingHelper2.secondaryInstance.putBooleanPref(context, "IS_PURCHASE_Meet", owned);
        MainApplication.isPurchase = owned;
        MainApplication.adsDisabled = owned;
    }
}

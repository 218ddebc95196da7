package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the store's billing service, on a worker thread, for the buy intent of one product with
 * the full request bundle (API version chosen by the caller).
 */
public final class BuyIntentCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final VideoSdkTelemetry flowParams;
    public final Bundle extraParams;

    public BuyIntentCallable(BillingClientImpl client, int apiVersion, String productId, String productType, VideoSdkTelemetry flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.OooO0oO.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, extraParams);
    }
}

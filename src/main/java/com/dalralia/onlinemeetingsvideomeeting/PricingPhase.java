package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * One pricing phase of a subscription offer: the price as the store formats it and the period it
 * is charged for.
 */
public final class PricingPhase {
    public final String priceText;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String billingPeriod;

    public PricingPhase(JSONObject json) {
        this.priceText = json.optString("formattedPrice");
        this.priceAmountMicros = json.optLong("priceAmountMicros");
        this.priceCurrencyCode = json.optString("priceCurrencyCode");
        this.billingPeriod = json.optString("billingPeriod");
    }
}

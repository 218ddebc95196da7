/*
 * Parses one store product from JSON text and rejects any product without an id or a type. A
 * one-time price is kept only when the JSON has that object. The offer list is built from the
 * subscription offers array, with each element wrapped in a SubscriptionOffer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product as the store lists it, parsed from the store's JSON. Subscriptions carry their offers
 * in subscriptionOfferDetails; one-time products carry a single price instead.
 */
public final class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    // Null for a product that is not a subscription.
    public final List subscriptionOfferDetails;
    private final OneTimeOffer oneTimeOffer;

    /** Price of a one-time product. */
    public static final class OneTimeOffer {
        public final String formattedPrice;

        OneTimeOffer(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
        }
    }

    /**
     * Text that is not a JSON object makes the JSONObject constructor throw JSONException before
     * any field is read.
     */
    public ProductDetails(String jsonText) throws JSONException {
        this.json = new JSONObject(jsonText);
        this.productId = json.optString("productId");
        String type = json.optString("type");
        // optString gives an empty string for a missing key, so these checks catch both absent and
        // empty ids and types.
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (type.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.productType = type;
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new OneTimeOffer(oneTime);
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            // Without an offers array a subscription still gets an empty list, so only other
            // products get null; for example type "subs" gives [] and "inapp" gives null.
            this.subscriptionOfferDetails = "subs".equals(type) ? new ArrayList() : null;
        } else {
            ArrayList list = new ArrayList();
            for (int i = 0; i < offers.length(); i++) {
                // getJSONObject throws JSONException when an element is not an object, which ends
                // the whole parse.
                list.add(new SubscriptionOffer(offers.getJSONObject(i)));
            }
            this.subscriptionOfferDetails = list;
        }
    }

    public OneTimeOffer getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "', productId='" + productId + "', productType='" + productType + "'}";
    }
}

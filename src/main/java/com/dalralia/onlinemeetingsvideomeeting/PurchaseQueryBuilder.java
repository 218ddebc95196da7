package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Builds the parameters of a purchases query: the product type ("subs" or "inapp").
 */
public final class PurchaseQueryBuilder {
    public String productType;

    public String build() {
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return productType;
    }
}

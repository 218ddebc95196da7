package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Parameters of a purchases query: the product type ("subs" or "inapp").
 */
public final class ProductBuilder {
    public final String productType;

    public ProductBuilder(String productType) {
        this.productType = productType;
    }
}

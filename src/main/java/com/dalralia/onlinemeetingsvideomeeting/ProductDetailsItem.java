package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One product of a billing flow; productType is "inapp", "subs" or "play_pass_subs".
 */
public final class ProductDetailsItem {
    public final String productType;

    public ProductDetailsItem(String productType) {
        this.productType = productType;
    }
}

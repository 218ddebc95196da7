package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Arguments of a reflective billing call: the product type asked about ("inapp" or "subs").
 */
public final class ProxyArgs {
    public final String productType;

    public ProxyArgs(String productType) {
        this.productType = productType;
    }
}

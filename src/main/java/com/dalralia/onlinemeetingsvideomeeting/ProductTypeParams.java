package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Product-type parameters of a billing query (for example "inapp" or "subs").
 */
public final class ProductTypeParams {
    public String productType;
}

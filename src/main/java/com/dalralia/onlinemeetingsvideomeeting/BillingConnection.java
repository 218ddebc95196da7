package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A connected billing client that can query the purchases of a product type.
 */
public interface BillingConnection {
    void queryPurchases(ProductBuilder query, com.facebook.login.OooOOoo listener);
}

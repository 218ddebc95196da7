/*
 * Holds a billing client object together with the classes and reflected methods used to call it,
 * so SKU-details and purchase-history queries can be invoked without compile-time types. One
 * shared instance lives in a static field, next to three static maps that every instance shares;
 * reset clears only the shared instance and leaves the maps' contents in place.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A billing client reached through reflection, with the classes and methods needed to query
 * purchases, SKU details and purchase history. Results are cached by id in the three maps.
 */
public final class BillingClientWrapper {
    /**
     * Static and not set in this class; whoever builds a wrapper stores it here, and reset sets it
     * back to null.
     */
    public static BillingClientWrapper instance;
    /**
     * All three maps are static, so every wrapper shares them; as ConcurrentHashMaps they accept
     * no null keys or values.
     */
    public static final ConcurrentHashMap purchasesCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap skuCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap historyCache = new ConcurrentHashMap();

    /**
     * Held as Object; the reflected methods below are invoked on it, and billingClientClass
     * describes its type.
     */
    public final Object billingClient;
    public final Class<?> billingClientClass;
    public final Class<?> skuDetailsClass;
    public final Class<?> purchaseHistoryRecordClass;
    public final Class<?> skuDetailsResponseListenerClass;
    public final Class<?> purchaseHistoryResponseListenerClass;
    public final Method skuDetailsJsonMethod;
    public final Method historyRecordJsonMethod;
    public final Method querySkuDetailsAsyncMethod;
    public final Method queryPurchaseHistoryAsyncMethod;
    public final ComponentResolver resolver;

    public BillingClientWrapper(Object billingClient, Class<?> billingClientClass, Class<?> skuDetailsClass,
                                Class<?> purchaseHistoryRecordClass, Class<?> skuDetailsResponseListenerClass,
                                Class<?> purchaseHistoryResponseListenerClass, Method skuDetailsJsonMethod,
                                Method historyRecordJsonMethod, Method querySkuDetailsAsyncMethod,
                                Method queryPurchaseHistoryAsyncMethod, ComponentResolver resolver) {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.skuDetailsClass = skuDetailsClass;
        this.purchaseHistoryRecordClass = purchaseHistoryRecordClass;
        this.skuDetailsResponseListenerClass = skuDetailsResponseListenerClass;
        this.purchaseHistoryResponseListenerClass = purchaseHistoryResponseListenerClass;
        this.skuDetailsJsonMethod = skuDetailsJsonMethod;
        this.historyRecordJsonMethod = historyRecordJsonMethod;
        this.querySkuDetailsAsyncMethod = querySkuDetailsAsyncMethod;
        this.queryPurchaseHistoryAsyncMethod = queryPurchaseHistoryAsyncMethod;
        this.resolver = resolver;
    }

    /** Drops the shared client after a failed build. */
    public static void reset() {
        // Leaves the three caches untouched, so entries stored before a reset remain.
        instance = null;
    }
}

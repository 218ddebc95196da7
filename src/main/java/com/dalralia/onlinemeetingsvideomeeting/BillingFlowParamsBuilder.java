package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Pending-purchases parameters given to a billing client when it is built: pending purchases of
 * one-time products are accepted (the client's pendingPurchasesEnabled).
 */
public final class BillingFlowParamsBuilder {
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * The billing client under the name the screens use; all of its work is BillingClientImpl's.
 */
public class o0Oo0O0O extends BillingClientImpl {
    public o0Oo0O0O(BillingFlowParamsBuilder purchaseParams, Context context, PurchasesUpdatedListener listener) {
        super(purchaseParams, context, listener);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

/**
 * The app-wide billing client built by MainApplication at start: a BillingClientImpl with the
 * app-level purchases listener.
 */
public final class BillingHelper extends BillingClientImpl {

    public BillingHelper(BillingFlowParamsBuilder params, Context context, Tracker tracker) {
        super(params, context, tracker);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * Listener chosen by kind. 8: the purchase screen's consume listener; the screen needs nothing
 * from the answer, so it is only logged.
 */
public final class RequestHolder {
    public final int kind;

    public RequestHolder(int kind) {
        this.kind = kind;
    }

    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        Log.d("Purchase_activity_meet", "consume of " + purchaseToken + ": " + result);
    }
}

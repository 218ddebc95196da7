// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivity, the screen that
// shows the Play Store payment sheet (the BUY_INTENT it is started with). Play Billing is not
// served here and no payment sheet exists: like the library after a cancelled sheet, it announces
// USER_CANCELED and no purchases with the local purchases-updated broadcast, then closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent(InAppBillingService.ACTION_LOCAL_PURCHASES_UPDATED);
        answer.setPackage(getPackageName());
        answer.putExtra("RESPONSE_CODE", InAppBillingService.USER_CANCELED);
        answer.putExtra("DEBUG_MESSAGE", "The payment sheet was closed without a purchase.");
        sendBroadcast(answer);
        setResult(RESULT_CANCELED);
        finish();
    }
}

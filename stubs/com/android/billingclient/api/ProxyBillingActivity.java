// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivity, the screen that
// shows the Play Store payment sheet. Play Billing is not served here and no payment sheet exists,
// so the stand-in closes at once without a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

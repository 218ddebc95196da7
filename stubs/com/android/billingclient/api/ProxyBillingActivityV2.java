// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivityV2 (the
// alternative-billing dialog host), with the obfuscated receiver field the app's code reads.
// Play Billing is not served here.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    // Receives the dialog's response code and extras.
    public ResultReceiver Oooo0;
}

/*
 * Completion callback that AdInitTask passes to MobileAds.initialize; the empty body ignores the
 * reported status, and loading does not wait for it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener2 implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

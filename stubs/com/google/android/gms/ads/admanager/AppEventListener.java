// Stand-in for Google Mobile Ads' app event listener (Ad Manager), which is not served here.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}

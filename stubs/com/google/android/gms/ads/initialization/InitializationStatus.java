// Stand-in for Google Mobile Ads (AdMob), which is not served here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

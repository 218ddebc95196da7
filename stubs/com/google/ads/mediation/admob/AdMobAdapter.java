// Stand-in for Google Mobile Ads' AdMob adapter class, which is not served here; the app names
// it only as the key of its network-extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}

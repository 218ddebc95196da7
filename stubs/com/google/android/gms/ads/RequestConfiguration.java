// Stand-in for Google Mobile Ads (AdMob), which is not served here.
package com.google.android.gms.ads;

public class RequestConfiguration {
    RequestConfiguration() {
    }

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}

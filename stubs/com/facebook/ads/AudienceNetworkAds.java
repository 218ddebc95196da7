// Stand-in for Facebook Audience Network's AudienceNetworkAds: only the init result and listener
// types the app implements. The Audience Network SDK is not served here.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Outcome of initializing the SDK. */
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    /** Told once the SDK has been initialized (or failed to). */
    public interface InitListener {
        void onInitialized(InitResult result);
    }
}

// Stand-in for Facebook Audience Network's DynamicLoaderFactory: only the error helpers the app
// calls. The Audience Network SDK is not served here, so its loading always fails.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    /** A failed init result whose message comes from the throwable. */
    public static AudienceNetworkAds.InitResult createErrorInitResult(final Throwable throwable) {
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return createErrorMessage(throwable);
            }
        };
    }

    public static String createErrorMessage(Throwable throwable) {
        return "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder. "
                + (throwable == null ? "" : throwable.toString());
    }
}

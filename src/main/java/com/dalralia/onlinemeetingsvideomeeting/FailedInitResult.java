/*
 * An initialisation result that always reports failure. Its message is built from the stored
 * throwable through DynamicLoaderFactory each time getMessage is called, not once when the object
 * is made.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class FailedInitResult implements AudienceNetworkAds.InitResult {

    public final Throwable throwable;

    public FailedInitResult(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(this.throwable);
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }
}

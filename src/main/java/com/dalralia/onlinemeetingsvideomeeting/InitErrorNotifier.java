/*
 * A Runnable that carries a listener and a throwable; when run, it wraps the throwable in a failed
 * init result through DynamicLoaderFactory and passes it to the listener's onInitialized.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorNotifier implements Runnable {

    public final AudienceNetworkAds.InitListener initListener;
    public final Throwable throwable;

    public InitErrorNotifier(AudienceNetworkAds.InitListener listener, Throwable throwable) {
        this.initListener = listener;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // The failed result is built only when run executes, not in the constructor.
        AudienceNetworkAds.InitResult failedInitResult = DynamicLoaderFactory.createErrorInitResult(this.throwable);
        this.initListener.onInitialized(failedInitResult);
    }
}

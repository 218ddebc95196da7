package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.os.Bundle;

/**
 * A built custom tab intent with the activity options it is started with.
 */
public final class CustomTabsIntent {
    public final int kind;
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(int kind, Intent intent, Bundle startAnimationBundle) {
        this.kind = kind;
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}

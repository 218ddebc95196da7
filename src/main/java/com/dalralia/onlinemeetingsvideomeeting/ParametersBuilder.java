package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;
import android.view.View;

/**
 * Builds the parameters Bundle of a codeless app event from the event binding and the two views
 * it was triggered on.
 */
public final class ParametersBuilder {

    /**
     * An EventLogger binding carries only its event name, which is sent separately, so the bundle
     * starts empty; the caller adds the normalized "_valueToSum" and "_is_fb_codeless" entries.
     */
    public static Bundle build(EventLogger eventBinding, View rootView, View hostView) {
        return new Bundle();
    }
}

/*
 * Forwards app events to the Facebook logger, but only "gps" events and only when isEnabled, which
 * is fixed once at class load from DisplayScale.scale.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.os.Bundle;

public final class AppEventsTracker {

    public static final boolean isEnabled;

    static {
        isEnabled = DisplayScale.scale.getValue() <= 0.0001;
    }

    public final com.facebook.Oooo0 facebookLogger;

    public AppEventsTracker(Context context) {
        this.facebookLogger = new com.facebook.Oooo0(context);
    }

    public final void logGpsEvent(Bundle params, String event) {
        if (isEnabled && StringUtils.equals(event, "gps")) {
            this.facebookLogger.OooO0oO(params, event);
        }
    };

}

/*
 * Gathers static one-line wrappers around platform calls. These cover handwriting delegation and
 * offsets, broadcasts sent with an options bundle, empty ad selection signals, and tweaks to
 * activity and broadcast options.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.adservices.common.AdSelectionSignals;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;


public abstract class PlatformHelper
{
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    // Takes the search bar as a plain View: the offsets are a View setting, and Material's
    // SearchBar (1.8 and later) is not in the served Material 1.2.1.
    public static void setHandwritingOffsets(View searchBar, float f, float f2) {
        // The offsets are applied to the left and right edges only; top and bottom stay at zero.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The null argument means no receiver permission is required; the bundle is passed as the
        // broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static AdSelectionSignals emptySignals() {
        // Builds the signals from an empty JSON object.
        return AdSelectionSignals.fromString("{}");
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions withShareIdentity(BroadcastOptions broadcastOptions) {
        // Returns the result of the setter so calls can be chained.
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}

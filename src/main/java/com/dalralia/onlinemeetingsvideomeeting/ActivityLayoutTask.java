/*
 * Holds a layout callback's arguments so the call can run later as a Runnable. The constructor
 * captures the host and the six values, and run() hands them unchanged to the host's
 * callback.onActivityLayout.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

public final class ActivityLayoutTask implements Runnable {
    public final CustomTabsCallbackWrapper host;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int flags;
    public final Bundle extras;

    public ActivityLayoutTask(CustomTabsCallbackWrapper host, int left, int top, int right, int bottom, int flags, Bundle extras) {
        this.host = host;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The callback is read from the host when run() executes, not when the task is built, so a
        // callback replaced in between receives the call.
        this.host.callback.onActivityLayout(this.left, this.top, this.right, this.bottom, this.flags, this.extras);
    }
}

/*
 * Callback base for TrackEvent: onResult is required, and onProgress is optional and empty by
 * default.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ResultCallback5 {
    public abstract void onResult(TrackEvent trackEvent);

    public void onProgress(TrackEvent trackEvent) {
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;
import android.os.Bundle;

/**
 * The app's listener for a custom tabs session: the browser's events arrive here. Every event is
 * ignored unless a subclass overrides it.
 */
public class ProtoSession {
    public void extraCallback(String callbackName, Bundle args) {
    }

    public void onPostMessage(String message, Bundle extras) {
    }

    public void onMessageChannelReady(Bundle extras) {
    }

    public void onWarmupCompleted(Bundle extras) {
    }

    public void onMinimized(Bundle extras) {
    }

    public void onUnminimized(Bundle extras) {
    }

    public void onActivityResized(int height, int width, Bundle extras) {
    }

    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
    }

    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
    }
}

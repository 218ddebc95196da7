package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

/**
 * Receives analytics events (name and parameters) forwarded from the analytics listener.
 */
public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}

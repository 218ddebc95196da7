package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receiver for analytics events not sent by crash reporting itself: keeps each event name as a
 * breadcrumb, oldest first.
 */
public final class FallbackEventReceiver implements AnalyticsEventReceiver {
    public final List<String> breadcrumbs = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onEvent(Bundle params, String name) {
        breadcrumbs.add(name);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;

/**
 * The bundle sent to the Facebook app's event receiver: code 0 is an install event, any other
 * code custom events (null when there are none).
 */
public final class EventBundleFactory {
    private EventBundleFactory() {
    }

    public static Bundle create(String applicationId, int code, List events) {
        Bundle bundle = new Bundle();
        bundle.putString("event_name", code == 0 ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS");
        bundle.putString("app_id", applicationId);
        if (code != 0) {
            if (events == null || events.isEmpty()) {
                return null;
            }
            JSONArray array = new JSONArray();
            for (Object event : events) {
                array.put(String.valueOf(event));
            }
            bundle.putString("custom_events", array.toString());
        }
        return bundle;
    }
}

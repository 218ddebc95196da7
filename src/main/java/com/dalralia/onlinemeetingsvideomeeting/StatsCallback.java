package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Receives each new stats report of a consumer.
 */
public interface StatsCallback {
    void accept(JSONObject stats);
}

package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Told each time a producer's stats report changes.
 */
public interface StateChangeListener {
    void onStatsChanged2(JSONObject stats);
}

package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONArray;

/**
 * Gives the current stats of a producer or consumer as a JSON array (null when there are none).
 */
public interface StatsProvider {
    JSONArray toJsonArray();
}

package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stats snapshots of one producer or consumer: state holds the stats source under
 * "monitoringObject", history the snapshots taken so far (oldest first), and each new snapshot
 * goes to the listener.
 */
public final class MonitoringCollector {
    public final Object state;
    public final Object history = new JSONArray();
    public final StatsCallback listener;

    public MonitoringCollector(JSONObject state, StatsCallback listener) {
        this.state = state;
        this.listener = listener;
    }

    /**
     * A snapshot of the entries: {"timestamp": the first entry's timestamp (0 when none),
     * "stats": entries}, each entry also under its media kind ("audio", "video"), the arrays the
     * stats listeners read, plus "interval", the time since the previous snapshot, when there is one.
     */
    public JSONObject buildSnapshot(JSONArray entries, JSONObject previous) throws JSONException {
        JSONObject snapshot = new JSONObject();
        long timestamp = entries.length() > 0 ? entries.getJSONObject(0).optLong("timestamp", 0L) : 0L;
        snapshot.put("timestamp", timestamp);
        snapshot.put("stats", entries);
        String kindKey = WebRtcUtils.createStatsKeyNames().getString("KIND");
        for (int i = 0; i < entries.length(); i++) {
            String kind = entries.getJSONObject(i).optString(kindKey);
            if (!kind.isEmpty()) {
                if (!snapshot.has(kind)) {
                    snapshot.put(kind, new JSONArray());
                }
                snapshot.getJSONArray(kind).put(entries.getJSONObject(i));
            }
        }
        if (previous != null) {
            snapshot.put("interval", timestamp - previous.optLong("timestamp", timestamp));
        }
        return snapshot;
    }

    /** Hands the snapshot to the listener, if there is one. */
    public void publish(JSONObject snapshot) {
        if (listener != null) {
            listener.accept(snapshot);
        }
    }
}

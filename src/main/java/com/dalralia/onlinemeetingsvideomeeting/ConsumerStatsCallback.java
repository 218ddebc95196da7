/*
 * Records per-consumer media statistics into a session's JSON state each time a stats report
 * arrives. accept works out a category from the payload and the media kind. It then makes sure
 * peerJson holds consumerStats, then statsKey, then that category, as nested object, object and
 * array. It stores the latest raw list in receivedStats under the consumer id and appends entries
 * to the history only on sampled reports. The int array counter is held by reference, so every
 * callback built with the same array shares one sampling sequence.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsumerStatsCallback implements StatsCallback {
    public final CallSession owner;
    public final String payload;
    public final String kind;
    public final String statsKey;
    public final Consumer consumer;
    public final int[] sampleCounter;

    @Override
    public final void accept(JSONObject stats) {
        Consumer consumer = this.consumer;
        String statsKey = this.statsKey;
        CallSession peerState = this.owner;
        try {
            // A payload with a "share" key maps the kind "audio" to "shareAudio" and any other
            // kind to "share"; without that key the kind itself is used, e.g. kind "video" gives
            // "video". The payload is parsed again on each report, and a malformed one ends the
            // call in the catch block.
            String statsType = new JSONObject(this.payload).has("share") ? this.kind.equals("audio") ? "shareAudio" : "share" : this.kind;
            if (!peerState.peerJson.has("consumerStats")) {
                JsonHelper.put(peerState.peerJson, "consumerStats", new JSONObject());
            }
            JSONObject consumerStats = peerState.peerJson.getJSONObject("consumerStats");
            if (!consumerStats.has(statsKey)) {
                JsonHelper.put(peerState.peerJson.getJSONObject("consumerStats"), statsKey, new JSONObject());
            }
            if (!peerState.peerJson.getJSONObject("consumerStats").getJSONObject(statsKey).has(statsType)) {
                JsonHelper.put(peerState.peerJson.getJSONObject("consumerStats").getJSONObject(statsKey), statsType, new JSONArray());
            }
            JSONArray statsList = stats.getJSONArray((String) consumer.kind.getValue());
            // receivedStats always holds the newest list for this consumer, replacing the previous
            // one, whether or not this report is sampled.
            JsonHelper.put(peerState.receivedStats, consumer.getId(), statsList);
            int i = 0;
            int size = statsList.length();
            while (i < size) {
                JSONObject entry = statsList.getJSONObject(i);
                // Only every fifth stats report is recorded.
                if (this.sampleCounter[0] % 5 == 0) {
                    JSONObject keyStats = peerState.peerJson.getJSONObject("consumerStats").getJSONObject(statsKey);
                    keyStats.getJSONArray(statsType).put(entry);
                }
                i++;
            }
            // The counter advances once per report, not once per entry, and not at all when a
            // JSONException ends the call first, so a failing report does not shift the sampling.
            int[] iArr = this.sampleCounter;
            iArr[0] = iArr[0] + 1;
        } catch (JSONException err) {
            DebugLog.log("error in onNewConsumer :: onStatsChanged \n " + err.getMessage(), "DEBUG");
            err.printStackTrace();
        }
    }

    public ConsumerStatsCallback(CallSession owner, String payload, String kind, String statsKey, Consumer consumer, int[] sampleCounter) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
        this.statsKey = statsKey;
        this.consumer = consumer;
        this.sampleCounter = sampleCounter;
    }
}

/*
 * Stores the latest sender statistics for one track and periodically appends samples to the
 * session report. Each call lazily creates report.producerStats and the array for its kind (video,
 * audio or share). It writes the incoming array into statsTarget under the track id. When the
 * shared counter is a multiple of five, it also appends a sample to the report. JSON errors are
 * logged to DashboardLogger and not rethrown.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * [섭세설명] 송신 측(producer) 통계를 보고서에 누적하는 콜백입니다.
 * type 0: 비디오, 1·2: 오디오, 그 외: 화면 공유. 다섯 번째 호출마다 보고서에 기록합니다.
 */
public final class SenderStatsListener implements StateChangeListener {
    public final int type;
    public final CallSession statsHolder;
    /**
     * One-element array holding the call count, so the count persists between calls and is shared
     * by every holder of the same array. Starting at 0, counts 0, 5 and 10 add samples, which are
     * the 1st, 6th and 11th successful calls.
     */
    public final int[] sampleCounter;

    public SenderStatsListener(CallSession callSession, int[] counter, int type) {
        this.type = type;
        this.statsHolder = callSession;
        this.sampleCounter = counter;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.StateChangeListener
    public final void onStatsChanged2(JSONObject stats) {
        switch (this.type) {
            case 0: {
                int[] counter = this.sampleCounter;
                CallSession session = this.statsHolder;
                try {
                    // Creates producerStats and its video array on first use. Later getJSONObject
                    // and getJSONArray calls then find them instead of throwing.
                    if (!session.report.has("producerStats")) {
                        JsonHelper.put(session.report, "producerStats", new JSONObject());
                    }
                    if (!session.report.getJSONObject("producerStats").has("video")) {
                        JsonHelper.put(session.report.getJSONObject("producerStats"), "video", new JSONArray());
                    }
                    // Overwritten on every call: statsTarget holds only the newest video stats per
                    // track id, while the report holds the sampled history.
                    JsonHelper.put(session.statsTarget, session.videoTrack.id(), stats.getJSONArray("video"));
                    if (counter[0] % 5 == 0) {
                        // Each video sample is an object with a timestamp of the current time and
                        // the stats array, so samples in the report carry their capture time.
                        JSONObject snapshot = new JSONObject();
                        JsonHelper.put(snapshot, "timestamp", new Date());
                        JsonHelper.put(snapshot, "stats", stats.getJSONArray("video"));
                        session.report.getJSONObject("producerStats").getJSONArray("video").put(snapshot);
                    }
                    // Reached only after every put has succeeded. A JSONException skips the
                    // increment, so a failed call does not use up a sampling slot.
                    counter[0] = counter[0] + 1;
                    return;
                } catch (JSONException e) {
                    DashboardLogger.log("error in enableWebCam() :: onStatsChanged \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                    return;
                }
            }
            // Audio path: the entries of the audio array are appended one by one, with no
            // timestamp wrapper. The statsTarget key is audioTrackId.
            case 1: {
                CallSession session = this.statsHolder;
                try {
                    if (!session.report.has("producerStats")) {
                        JsonHelper.put(session.report, "producerStats", new JSONObject());
                    }
                    if (!session.report.getJSONObject("producerStats").has("audio")) {
                        JsonHelper.put(session.report.getJSONObject("producerStats"), "audio", new JSONArray());
                    }
                    JsonHelper.put(session.statsTarget, session.audioTrackId, stats.getJSONArray("audio"));
                    JSONArray audioStats = stats.getJSONArray("audio");
                    int[] counter = this.sampleCounter;
                    // The modulo test does not depend on i. On a sampled call every entry is
                    // appended, and on other calls none are. An empty audio array appends nothing
                    // but still advances the counter.
                    for (int i = 0; i < audioStats.length(); i++) {
                        JSONObject entry = audioStats.getJSONObject(i);
                        if (counter[0] % 5 == 0) {
                            session.report.getJSONObject("producerStats").getJSONArray("audio").put(entry);
                        }
                    }
                    counter[0] = counter[0] + 1;
                    return;
                } catch (JSONException e) {
                    DashboardLogger.log("error in enableMic :: onStatsChanged() \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                    return;
                }
            }
            // Same steps as case 1: types 1 and 2 both write to producerStats.audio and to the
            // same audioTrackId key.
            case 2: {
                CallSession session = this.statsHolder;
                try {
                    if (!session.report.has("producerStats")) {
                        JsonHelper.put(session.report, "producerStats", new JSONObject());
                    }
                    if (!session.report.getJSONObject("producerStats").has("audio")) {
                        JsonHelper.put(session.report.getJSONObject("producerStats"), "audio", new JSONArray());
                    }
                    JsonHelper.put(session.statsTarget, session.audioTrackId, stats.getJSONArray("audio"));
                    JSONArray audioStats = stats.getJSONArray("audio");
                    int[] counter = this.sampleCounter;
                    for (int i = 0; i < audioStats.length(); i++) {
                        JSONObject entry = audioStats.getJSONObject(i);
                        if (counter[0] % 5 == 0) {
                            session.report.getJSONObject("producerStats").getJSONArray("audio").put(entry);
                        }
                    }
                    counter[0] = counter[0] + 1;
                    return;
                } catch (JSONException e) {
                    DashboardLogger.log("error in enableMic :: onStatsChanged() \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                    return;
                }
            }
            // Any other type is handled as screen share. It reads the video array from the stats,
            // stores it under shareTrack's id, and appends samples to producerStats.share.
            default: {
                int[] counter = this.sampleCounter;
                CallSession session = this.statsHolder;
                try {
                    if (!session.report.has("producerStats")) {
                        JsonHelper.put(session.report, "producerStats", new JSONObject());
                    }
                    if (!session.report.getJSONObject("producerStats").has("share")) {
                        JsonHelper.put(session.report.getJSONObject("producerStats"), "share", new JSONArray());
                    }
                    JsonHelper.put(session.statsTarget, session.shareTrack.id(), stats.getJSONArray("video"));
                    if (counter[0] % 5 == 0) {
                        JSONObject snapshot = new JSONObject();
                        JsonHelper.put(snapshot, "timestamp", new Date());
                        JsonHelper.put(snapshot, "stats", stats.getJSONArray("video"));
                        session.report.getJSONObject("producerStats").getJSONArray("share").put(snapshot);
                    }
                    counter[0] = counter[0] + 1;
                    return;
                } catch (JSONException e) {
                    DashboardLogger.log("Error in enableScreenShare() :: onStatsChanged \n " + e.getMessage(), "DEBUG");
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Refreshes a call-stats popup every second with the participant's latest stats, as the meeting's
 * stats listeners filed them (SenderStatsListener by track id for the local participant,
 * ConsumerStatsCallback by consumer id for a remote one): the figures the entries hold and the
 * score of CallUtils.computeQualityScore, by which the network icon is tinted. Only the screen
 * share's stream counts when forShare is set. While there are no stats the stats view shows its
 * own "no stats yet" line; the title (noStatsView) and the header stay as they are.
 */
public final class StatsUpdateTask extends TimerTask {
    public final boolean forShare;
    public final Participant participant;
    public final View noStatsView;
    public final Context context;
    public final LinearLayout header;
    public final ImageView networkIcon;
    public final View statsView;

    public StatsUpdateTask(boolean forShare, Participant participant, View noStatsView, Context context,
                           LinearLayout header, ImageView networkIcon, View statsView) {
        this.forShare = forShare;
        this.participant = participant;
        this.noStatsView = noStatsView;
        this.context = context;
        this.header = header;
        this.networkIcon = networkIcon;
        this.statsView = statsView;
    }

    @Override
    public void run() {
        // The streams and the views belong to the UI thread.
        ((Activity) context).runOnUiThread(() -> show(summarize()));
    }

    /**
     * Totals of the latest entries of the participant's streams, under the names
     * computeQualityScore reads (packetsLost, totalPackets, rtt and jitter in ms, the last two only
     * when measured) and bytes; null when no stats were filed yet.
     */
    private JSONObject summarize() {
        CallSession meeting = participant.meeting;
        JSONObject filed = participant.isLocal() ? meeting.statsTarget : meeting.receivedStats;
        JSONObject summary = new JSONObject();
        long lost = 0;
        long packets = 0;
        long bytes = 0;
        boolean found = false;
        for (TrackEvent stream : participant.getTracks().values()) {
            if (forShare != "share".equals(stream.kind)) {
                continue;
            }
            JSONArray entries = filed.optJSONArray(participant.isLocal() ? stream.track.id() : stream.consumerId);
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                found = true;
                lost += entry.optLong("packetsLost");
                packets += entry.optLong("packetsSent") + entry.optLong("packetsReceived");
                bytes += entry.optLong("bytesSent") + entry.optLong("bytesReceived");
                // WebRTC gives both in seconds; the worst stream counts.
                if (entry.has("roundTripTime")) {
                    JsonHelper.put(summary, "rtt", Math.max(summary.optInt("rtt"), (int) (entry.optDouble("roundTripTime") * 1000)));
                }
                if (entry.has("jitter")) {
                    JsonHelper.put(summary, "jitter", Math.max(summary.optDouble("jitter", 0), entry.optDouble("jitter") * 1000));
                }
            }
        }
        if (!found) {
            return null;
        }
        JsonHelper.put(summary, "packetsLost", lost);
        JsonHelper.put(summary, "totalPackets", packets + lost);
        JsonHelper.put(summary, "bytes", bytes);
        return summary;
    }

    private void show(JSONObject summary) {
        TextView stats = (TextView) statsView;
        if (summary == null) {
            stats.setText(R.string.stats_none_yet);
            return;
        }
        int score = CallUtils.computeQualityScore(summary);
        StringBuilder text = new StringBuilder();
        if (summary.has("rtt")) {
            text.append(context.getString(R.string.stats_round_trip, summary.optInt("rtt"))).append('\n');
        }
        if (summary.has("jitter")) {
            text.append(context.getString(R.string.stats_jitter, summary.optDouble("jitter"))).append('\n');
        }
        text.append(context.getString(R.string.stats_packets_lost, summary.optLong("packetsLost"), summary.optLong("totalPackets")))
                .append('\n').append(context.getString(R.string.stats_data, summary.optLong("bytes") / 1024))
                .append('\n').append(context.getString(R.string.stats_quality_score, score));
        stats.setText(text);
        int color = score >= 7 ? R.color.stats_good : score >= 4 ? R.color.stats_fair : R.color.stats_poor;
        // Multiplied, so a placeholder's word stays readable under the tint.
        networkIcon.setImageTintMode(PorterDuff.Mode.MULTIPLY);
        networkIcon.setImageTintList(ColorStateList.valueOf(context.getColor(color)));
    }
}

/*
 * Turns WebRTC statistics reports, held as org.json objects, into flat arrays of entries by
 * comparing each new report with metrics recorded earlier, which gives totals, deltas, kbit/s
 * rates and percentages. analyzeStats is the entry point: it reads the report's type through
 * key-name tables from WebRtcUtils, picks a branch, and calls builders such as buildInboundStats,
 * buildOutboundStats, buildTransferStats, buildConnectivityRtt and buildRemoteRttStats. Each
 * builder catches JSONException itself, so a missing field usually yields a partial or empty
 * result rather than an exception. The stats methods keep nothing between calls; the history
 * objects the caller passes in are their only memory of earlier reports. The class also holds
 * unrelated static helpers: index and range checks, a dependency-cycle check, colour tables and
 * conversions, set factories, a coroutine starter, a state-holder call and a system-bar layout
 * toggle.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class name; being abstract, the class cannot be
 * instantiated directly.
 */
public abstract class RtcStatsAnalyzer implements Aggregator {
    /**
     * A static field holds a strong reference, so whatever Activity is stored here stays reachable
     * until the field is cleared or replaced.
     */
    public static Activity currentActivity;
    /**
     * Public and non-final, so any code in the process can replace the array or change its
     * elements.
     */
    public static String[] sharedStrings;

    /**
     * Reads the loss counters of a remote-inbound report against the baseline stored under trackId
     * in deviceStats. analyzeStats passes the AUDIO or VIDEO track-state name as trackId, not an
     * SSRC, so the baseline is the media-kind entry of the stream's history. deviceStats must hold
     * that entry with total_packets_lost_out, otherwise the JSONException is printed and the
     * returned object is empty.
     */
    public static JSONObject buildPacketLossStats(String trackId, JSONObject trackStats, JSONObject deviceStats) {
        JSONObject packetLossStats = new JSONObject();
        try {
            // The baseline also serves as the reported total when the report has no PACKETS_LOST,
            // so an absent counter gives packetsLost equal to the stored value and a delta of 0.
            double totalPacketsLost = deviceStats.getJSONObject(trackId).getDouble("total_packets_lost_out");
            double deltaPacketsLost = 0;
            double fractionLost = 0;
            if (trackStats.has(WebRtcUtils.createStatsKeyNames().getString("PACKETS_LOST"))) {
                totalPacketsLost = trackStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("PACKETS_LOST"));
                // Example: a stored total of 10 and a report of 14 give packetsLost 14 and
                // deltaPacketsLost 4; a counter that restarted lower gives a negative delta, which
                // is not clamped.
                deltaPacketsLost = totalPacketsLost - deviceStats.getJSONObject(trackId).getDouble("total_packets_lost_out");
            }

            if (trackStats.has(WebRtcUtils.createStatsKeyNames().getString("FRACTION_LOST"))) {
                // FRACTION_LOST is scaled by 100, so 0.05 becomes 5.0; without the field
                // fractionLost stays 0.
                fractionLost = (trackStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("FRACTION_LOST")) * 100.0);
            }

            WebRtcUtils.putQuietly(packetLossStats, "packetsLost", totalPacketsLost);
            WebRtcUtils.putQuietly(packetLossStats, "deltaPacketsLost", deltaPacketsLost);
            WebRtcUtils.putQuietly(packetLossStats, "fractionLost", fractionLost);


        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return packetLossStats;
    }

    /**
     * Builds the message for an index already known to be invalid: a negative i gets the
     * negative-index text, and any other i is described as too large. A negative size raises
     * IllegalArgumentException unless i is also negative, in which case the negative-index message
     * is returned instead. Example: (5, 3, end index) fills desc, i and size into the %s slots in
     * that order, giving the not-greater-than-size text.
     */
    public static String formatIndexMessage(int i, int size, String desc) {
        if (i < 0 ) {
            return Strings.format("%s (%s) must not be negative", desc, i);
        } else if (size < 0) {
            // 26 is only the builder's initial capacity; longer text still fits because
            // StringBuilder grows as needed.
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        } else {
            return Strings.format("%s (%s) must not be greater than size (%s)", desc, i, size);
        }
    }

    /**
     * Accepts 0 <= i < size, the range for reading an existing element, so i equal to size is
     * rejected here even though checkPositionIndex allows it. Example: with size 3, indexes 0 to 2
     * pass and 3 throws IndexOutOfBoundsException with the must-be-less-than-size text.
     */
    public static void checkElementIndex(int i, int size) {
        String message;
        if (i < 0 || i >= size) {
            if (i < 0) {
                message = Strings.format("%s (%s) must not be negative", "index", i);
            } else if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            } else {
                message = Strings.format("%s (%s) must be less than size (%s)", "index", i, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 <= i <= size, the range for an insertion point or end position, so size itself is
     * valid. Example: with size 3, index 3 passes and 4 throws with the
     * must-not-be-greater-than-size text from formatIndexMessage.
     */
    public static void checkPositionIndex(int i, int size) {
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage(i, size, "index"));
        }
    }

    /**
     * Accepts a range when 0 <= start <= end <= size. On failure the message names the first bound
     * found wrong: start outside 0..size first, then end outside 0..size, and only then end lying
     * before start.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            // Example: start 2, end 1, size 5 passes this test and the next, so the thrown message
            // says end index (1) must not be less than start index (2).
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    message = formatIndexMessage(end, size, "end index");
                    throw new IndexOutOfBoundsException(message);
                }

                message = Strings.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                throw new IndexOutOfBoundsException(message);
            }

            // Example: start -1 or start 6 with size 5 ends here, and formatIndexMessage describes
            // it as the start index being negative or greater than size.
            message = formatIndexMessage(start, size, "start index");
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Three rows of three float coefficients. final fixes only the outer reference; the row arrays
     * themselves stay writable by any caller.
     */
    public static final float[][] lmsMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Converts one stats report into an array of entries, each an object with type (a media-kind
     * name) and value (an object with one key), plus ssrc on per-stream entries. The report's TYPE
     * picks the branch; firstLastMetrics supplies the earlier values that deltas and rates are
     * measured against, under network, data and the AUDIO and VIDEO track-state names, plus an
     * optional top-level timestamp. A JSONException thrown directly in this method, including one
     * from reading a key a builder left out, ends the call with an empty array, as does a report
     * type with no branch.
     */
    public static JSONArray analyzeStats(String trackId, JSONObject trackStats, JSONObject firstLastMetrics) {
        try {

            // Report fields are looked up through this table by symbolic key, so the literal field
            // names live in WebRtcUtils; a symbolic key missing from the table throws
            // JSONException and the call returns an empty array.
            JSONObject trackStatsMap = WebRtcUtils.createStatsKeyNames();
            JSONObject trackKinds = WebRtcUtils.createMediaKindNames();

            // These media-kind names label the output entries, while the similarly named keys of
            // createTrackStateNames are used to compare report fields and to index
            // firstLastMetrics; the two tables are kept apart throughout.
            final String AUDIO = trackKinds.getString("AUDIO");
            final String VIDEO = trackKinds.getString("VIDEO");

            // TYPE is required: a report without it throws here and the call returns an empty
            // array.
            String trackStatsType = trackStats.getString(trackStatsMap.getString("TYPE"));

            if (WebRtcUtils.createStatsTypeNames().getString("CANDIDATE_PAIR").equals(trackStatsType)) {
                JSONArray networkInfo = new JSONArray();

                // A pair counts as the one in use only when it is nominated and its state equals
                // SUCCEEDED; a SELECTED field, when present, then has the final say. Example:
                // nominated, succeeded and selected false gives no entries, and control falls
                // through to the empty array at the end.
                boolean isSelected = false;

                if (trackStats.has(trackStatsMap.getString("NOMINATED")) && trackStats.getString(trackStatsMap.getString("STATE")).equals(WebRtcUtils.createTrackStateNames().getString("SUCCEEDED"))) {
                    isSelected = true;
                    DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                    if (trackStats.has(trackStatsMap.getString("SELECTED"))) {
                        isSelected = trackStats.getBoolean(trackStatsMap.getString("SELECTED"));
                    }
                }

                if (isSelected) {
                    JSONObject jsonObject = trackStats;
                    JSONObject jsonObject2 = firstLastMetrics;
                    String LOCAL_CAND_ID = jsonObject.getString(trackStatsMap.getString("LOCAL_CANDIDATE_ID"));
                    String REMOTE_CAND_ID = jsonObject.getString(trackStatsMap.getString("REMOTE_CANDIDATE_ID"));
                    // Transfer totals and rates are measured against firstLastMetrics' data object
                    // and its top-level timestamp; a history without a data object leaves bytesId
                    // empty.
                    JSONObject bytesId = buildTransferStats(jsonObject, jsonObject2);
                    buildBandwidthStats(jsonObject);
                    // The connectivity RTT is the pair's CURRENT_ROUND_TRIP_TIME in milliseconds,
                    // or 0 when the pair reports none; see buildConnectivityRtt.
                    JSONObject connectivityRTT = buildConnectivityRtt(jsonObject, jsonObject2);

                    String NETWORK = trackKinds.getString("NETWORK");

                    // The first two NETWORK entries carry the candidate ids. The LOCAL_CANDIDATE
                    // branch below matches a candidate against a local_candidate_id kept under
                    // firstLastMetrics.network, the same key name written here.
                    JSONObject network = new JSONObject();
                    JSONObject networkValue = new JSONObject();
                    WebRtcUtils.putQuietly(networkValue, "local_candidate_id", LOCAL_CAND_ID);
                    WebRtcUtils.putQuietly(network, "type", NETWORK);
                    WebRtcUtils.putQuietly(network, "value", networkValue);
                    networkInfo.put(network);

                    JSONObject remoteCandidateNetwork = new JSONObject();
                    JSONObject remoteCandidateNetworkValue = new JSONObject();
                    WebRtcUtils.putQuietly(remoteCandidateNetworkValue, "remote_candidate_id", REMOTE_CAND_ID);
                    WebRtcUtils.putQuietly(remoteCandidateNetwork, "type", NETWORK);
                    WebRtcUtils.putQuietly(remoteCandidateNetwork, "value", remoteCandidateNetworkValue);
                    networkInfo.put(remoteCandidateNetwork);

                    String DATA = trackKinds.getString("DATA");

                    // Pair-level DATA entries carry no ssrc, unlike the per-stream entries of the
                    // RTP branches. Seven follow in fixed order: KB total in and out, KB delta in
                    // and out, rate in and out, then connectivity RTT.
                    JSONObject totalKBytesIn = new JSONObject();
                    JSONObject totalKBytesInValue = new JSONObject();
                    // optDouble with default 0 is used for this total, so a missing
                    // total_KBytes_received gives 0, whereas the getDouble reads below throw for a
                    // missing key and end the call with an empty array.
                    WebRtcUtils.putQuietly(totalKBytesInValue, "total_KBytes_in", bytesId.optDouble("total_KBytes_received", 0));
                    WebRtcUtils.putQuietly(totalKBytesIn, "type", DATA);
                    WebRtcUtils.putQuietly(totalKBytesIn, "value", totalKBytesInValue);
                    networkInfo.put(totalKBytesIn);

                    JSONObject totalKBytesOut = new JSONObject();
                    JSONObject totalKBytesOutValue = new JSONObject();
                    WebRtcUtils.putQuietly(totalKBytesOutValue, "total_KBytes_out", bytesId.getDouble("total_KBytes_sent"));
                    WebRtcUtils.putQuietly(totalKBytesOut, "type", DATA);
                    WebRtcUtils.putQuietly(totalKBytesOut, "value", totalKBytesOutValue);
                    networkInfo.put(totalKBytesOut);

                    JSONObject kBytesIn = new JSONObject();
                    JSONObject kBytesInValue = new JSONObject();
                    WebRtcUtils.putQuietly(kBytesInValue, "delta_KBytes_in", bytesId.getDouble("delta_KBytes_received"));
                    WebRtcUtils.putQuietly(kBytesIn, "type", DATA);
                    WebRtcUtils.putQuietly(kBytesIn, "value", kBytesInValue);
                    networkInfo.put(kBytesIn);

                    JSONObject kBytesOut = new JSONObject();
                    JSONObject kBytesOutValue = new JSONObject();
                    WebRtcUtils.putQuietly(kBytesOutValue, "delta_KBytes_out", bytesId.getDouble("delta_KBytes_sent"));
                    WebRtcUtils.putQuietly(kBytesOut, "type", DATA);
                    WebRtcUtils.putQuietly(kBytesOut, "value", kBytesOutValue);
                    networkInfo.put(kBytesOut);

                    JSONObject kbsIn = new JSONObject();
                    JSONObject kbsInValue = new JSONObject();
                    // The rates are kbit/s from buildTransferStats; the key says delta because the
                    // rate covers the interval since the stored timestamp.
                    WebRtcUtils.putQuietly(kbsInValue, "delta_kbs_in", bytesId.getDouble("kbs_speed_received"));
                    WebRtcUtils.putQuietly(kbsIn, "type", DATA);
                    WebRtcUtils.putQuietly(kbsIn, "value", kbsInValue);
                    networkInfo.put(kbsIn);

                    JSONObject kbsOut = new JSONObject();
                    JSONObject kbsOutValue = new JSONObject();
                    WebRtcUtils.putQuietly(kbsOutValue, "delta_kbs_out", bytesId.getDouble("kbs_speed_sent"));
                    WebRtcUtils.putQuietly(kbsOut, "type", DATA);
                    WebRtcUtils.putQuietly(kbsOut, "value", kbsOutValue);
                    networkInfo.put(kbsOut);

                    JSONObject deltaRttConn = new JSONObject();
                    JSONObject deltaRttConnValue = new JSONObject();
                    // Example: a CURRENT_ROUND_TRIP_TIME of 0.045 s appears here as about 45 ms;
                    // get copies the value whatever its numeric type.
                    WebRtcUtils.putQuietly(deltaRttConnValue, "delta_rtt_connectivity_ms", connectivityRTT.get("rtt"));
                    WebRtcUtils.putQuietly(deltaRttConn, "type", DATA);
                    WebRtcUtils.putQuietly(deltaRttConn, "value", deltaRttConnValue);
                    networkInfo.put(deltaRttConn);
                    return networkInfo;
                }
            } else if (WebRtcUtils.createStatsTypeNames().getString("LOCAL_CANDIDATE").equals(trackStatsType)) {
                // Only the candidate whose ID equals the local_candidate_id stored under
                // firstLastMetrics.network is described; any other local candidate produces no
                // entries. A firstLastMetrics without a network object throws and also yields an
                // empty array.
                if (firstLastMetrics.getJSONObject("network").has("local_candidate_id")) {
                    if (trackStats.get(trackStatsMap.getString("ID")).equals(firstLastMetrics.getJSONObject("network").get("local_candidate_id"))) {
                        JSONArray localCandidateNetworkInfo = new JSONArray();
                        String NETWORK = trackKinds.getString("NETWORK");

                        JSONObject infrastructureValue = new JSONObject();
                        JSONObject infrastructure = new JSONObject();
                        // NETWORK_TYPE is required, so a candidate without it throws and the call
                        // returns an empty array, whereas a missing PROTOCOL below becomes an
                        // empty string.
                        WebRtcUtils.putQuietly(infrastructure, "infrastructure", trackStats.getString(trackStatsMap.getString("NETWORK_TYPE")));
                        WebRtcUtils.putQuietly(infrastructureValue, "type", NETWORK);
                        WebRtcUtils.putQuietly(infrastructureValue, "value", infrastructure);
                        localCandidateNetworkInfo.put(infrastructureValue);

                        JSONObject localProtocolValue = new JSONObject();
                        JSONObject localProtocol = new JSONObject();
                        WebRtcUtils.putQuietly(localProtocol, "local_candidate_protocol", trackStats.has(trackStatsMap.getString("PROTOCOL")) ? trackStats.getString(trackStatsMap.getString("PROTOCOL")) : "");
                        WebRtcUtils.putQuietly(localProtocolValue, "type", NETWORK);
                        WebRtcUtils.putQuietly(localProtocolValue, "value", localProtocol);
                        localCandidateNetworkInfo.put(localProtocolValue);

                        JSONObject relayProtocolValue = new JSONObject();
                        JSONObject relayProtocol = new JSONObject();
                        // The relay protocol is filled only for candidates of type relay; every
                        // other candidate gets an empty string from getRelayProtocol.
                        WebRtcUtils.putQuietly(relayProtocol, "local_candidate_relay_protocol", getRelayProtocol(trackStats));
                        WebRtcUtils.putQuietly(relayProtocolValue, "type", NETWORK);
                        WebRtcUtils.putQuietly(relayProtocolValue, "value", relayProtocol);
                        localCandidateNetworkInfo.put(relayProtocolValue);
                        return localCandidateNetworkInfo;
                    }
                }
            } else if (WebRtcUtils.createStatsTypeNames().getString("INBOUND_RTP").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);


                JSONArray VALUE = new JSONArray();
                // The SSRC becomes the key into firstLastMetrics' AUDIO and VIDEO maps and the
                // ssrc of every entry built below.
                String trackId2 = trackStats.getString(trackStatsMap.getString("SSRC"));
                // Builds this stream's history: the stored AUDIO and VIDEO entries for the SSRC,
                // or inbound defaults from WebRtcUtils when the stream has none stored yet.
                JSONObject lastIndexedInboundStats = buildMediaStats(firstLastMetrics, trackId2, WebRtcUtils.createDirectionNames().getString("INBOUND"));

                // The top-level timestamp is written onto the wrapper object that buildMediaStats
                // created, not into firstLastMetrics, and it is the start of the interval the
                // inbound rate is measured over.
                if (lastIndexedInboundStats != null && firstLastMetrics.has("timestamp")) {
                    long firstTimestamp = firstLastMetrics.getLong("timestamp");
                    WebRtcUtils.putQuietly(lastIndexedInboundStats, "timestamp", firstTimestamp);
                }
                JSONObject indexedInboundStats = buildMediaStats(null, trackId2, WebRtcUtils.createDirectionNames().getString("INBOUND"));
                JSONObject inboundStats;
                if (indexedInboundStats == null) {
                    // MEDIA_TYPE is compared with the track-state AUDIO name; audio and video take
                    // separate paths, and any other value returns the still-empty VALUE array.
                    if (trackStats.getString(trackStatsMap.getString("MEDIA_TYPE")).equals(WebRtcUtils.createTrackStateNames().getString("AUDIO"))) {
                        // The fourth argument is null, so KBytesReceived is the raw BYTES_RECEIVED
                        // in KB with no first-report offset subtracted.
                        inboundStats = buildInboundStats(trackStats, WebRtcUtils.createTrackStateNames().getString("AUDIO"), lastIndexedInboundStats, indexedInboundStats);
                        Double jitter = extractJitterMs(WebRtcUtils.createTrackStateNames().getString("AUDIO"), trackStats, lastIndexedInboundStats);
                        // An absent CODEC_ID becomes an empty string on the audio path, while the
                        // video path below uses null.
                        String codecId = trackStats.has(trackStatsMap.getString("CODEC_ID")) ? trackStats.getString(trackStatsMap.getString("CODEC_ID")) : "";
                        JSONObject buildConterlmentStats = buildConcealmentStats(WebRtcUtils.createTrackStateNames().getString("AUDIO"), trackStats, lastIndexedInboundStats);
                        // Several locals here hold output keys unlike their names: kbsReceived
                        // holds delta_jitter_ms_in, jitterMs holds total_concealment_events and
                        // total_packets_in holds delta_kbs_in. The string values decide what is
                        // written.
                        String avcodec_id = "codec_id_in";
                        String shortStats = "percent_packets_lost_in";
                        String ssrc = "ssrc";
                        String RTP = ssrc;
                        String deltaTotal_packets_lost_in = "delta_packets_lost_in";
                        String total_packets_in = "delta_kbs_in";
                        String packetsReceived = "total_packets_in";
                        String totalKBytesReceivedKey = "total_KBytes_in";
                        String kbsReceived = "delta_jitter_ms_in";
                        String jitterMs = "total_concealment_events";


                        // Sixteen entries follow in fixed order, each tagged with the SSRC and the
                        // AUDIO kind: codec id, packet total and delta, loss total, delta and
                        // percent, KB total and delta, rate, jitter, then concealment,
                        // inserted-sample and removed-sample totals and deltas.
                        JSONObject RTP_IN = new JSONObject();
                        JSONObject RTP_IN_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(RTP_IN_VALUE, avcodec_id, codecId);
                        WebRtcUtils.putQuietly(RTP_IN, ssrc, trackId2);
                        WebRtcUtils.putQuietly(RTP_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(RTP_IN, "value", RTP_IN_VALUE);
                        VALUE.put(RTP_IN);

                        JSONObject BYTES_IN = new JSONObject();
                        JSONObject BYTES_IN_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(BYTES_IN_VALUE, packetsReceived, inboundStats.get("packetsReceived"));
                        WebRtcUtils.putQuietly(BYTES_IN, ssrc, trackId2);
                        WebRtcUtils.putQuietly(BYTES_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(BYTES_IN, "value", BYTES_IN_VALUE);
                        VALUE.put(BYTES_IN);

                        JSONObject DELTA_BYTES_IN = new JSONObject();
                        JSONObject DELTA_BYTES_IN_VALUE = new JSONObject();
                        String deltaTotal_packets_in2 = "delta_packets_in";
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN_VALUE, deltaTotal_packets_in2, inboundStats.get("deltaPacketsReceived"));
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN, RTP, trackId2);
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN, "value", DELTA_BYTES_IN_VALUE);
                        VALUE.put(DELTA_BYTES_IN);

                        JSONObject PACKET_LOSS = new JSONObject();
                        JSONObject PACKET_LOSS_VALUE = new JSONObject();
                        String current = "total_packets_lost_in";
                        WebRtcUtils.putQuietly(PACKET_LOSS_VALUE, current, inboundStats.get("packetsLost"));
                        WebRtcUtils.putQuietly(PACKET_LOSS, RTP, trackId2);
                        WebRtcUtils.putQuietly(PACKET_LOSS, "type", AUDIO);
                        WebRtcUtils.putQuietly(PACKET_LOSS, "value", PACKET_LOSS_VALUE);
                        VALUE.put(PACKET_LOSS);

                        JSONObject DELTA_PACKET_LOSS = new JSONObject();
                        JSONObject DELTA_PACKET_LOSS_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(DELTA_PACKET_LOSS_VALUE, deltaTotal_packets_lost_in, inboundStats.get("deltaPacketsLost"));
                        WebRtcUtils.putQuietly(DELTA_PACKET_LOSS, RTP, trackId2);
                        WebRtcUtils.putQuietly(DELTA_PACKET_LOSS, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_PACKET_LOSS, "value", DELTA_PACKET_LOSS_VALUE);
                        VALUE.put(DELTA_PACKET_LOSS);

                        JSONObject PERCENT_PACKET_LOSS = new JSONObject();
                        JSONObject PERCENT_PACKET_LOSS_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(PERCENT_PACKET_LOSS_VALUE, shortStats, inboundStats.get("percentPacketsLost"));
                        WebRtcUtils.putQuietly(PERCENT_PACKET_LOSS, RTP, trackId2);
                        WebRtcUtils.putQuietly(PERCENT_PACKET_LOSS, "type", AUDIO);
                        WebRtcUtils.putQuietly(PERCENT_PACKET_LOSS, "value", PERCENT_PACKET_LOSS_VALUE);
                        VALUE.put(PERCENT_PACKET_LOSS);

                        JSONObject KBYTES_IN = new JSONObject();
                        JSONObject KBYTES_IN_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(KBYTES_IN_VALUE, totalKBytesReceivedKey, inboundStats.getDouble("KBytesReceived"));
                        WebRtcUtils.putQuietly(KBYTES_IN, RTP, trackId2);
                        WebRtcUtils.putQuietly(KBYTES_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(KBYTES_IN, "value", KBYTES_IN_VALUE);
                        VALUE.put(KBYTES_IN);

                        JSONObject DELTA_KBYTES_IN = new JSONObject();
                        JSONObject DELTA_KBYTES_IN_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN_VALUE, "delta_KBytes_in", inboundStats.get("deltaKBytesReceived"));
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN, RTP, trackId2);
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN, "value", DELTA_KBYTES_IN_VALUE);
                        VALUE.put(DELTA_KBYTES_IN);

                        JSONObject KBS_IN = new JSONObject();
                        JSONObject KBS_IN_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(KBS_IN_VALUE, total_packets_in, inboundStats.get("kbsReceived"));
                        WebRtcUtils.putQuietly(KBS_IN, RTP, trackId2);
                        WebRtcUtils.putQuietly(KBS_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(KBS_IN, "value", KBS_IN_VALUE);
                        VALUE.put(KBS_IN);

                        JSONObject JITTER_MS_IN = new JSONObject();
                        JSONObject JITTER_MS_IN_VALUE = new JSONObject();
                        // Jitter is in milliseconds, or 0.0 when the report repeats the stored
                        // timestamp_out or lacks JITTER; see extractJitterMs.
                        WebRtcUtils.putQuietly(JITTER_MS_IN_VALUE, kbsReceived, jitter);
                        WebRtcUtils.putQuietly(JITTER_MS_IN, RTP, trackId2);
                        WebRtcUtils.putQuietly(JITTER_MS_IN, "type", AUDIO);
                        WebRtcUtils.putQuietly(JITTER_MS_IN, "value", JITTER_MS_IN_VALUE);
                        VALUE.put(JITTER_MS_IN);

                        JSONObject TOTAL_CONCEALMENT_EVENTS = new JSONObject();
                        JSONObject TOTAL_CONCEALMENT_EVENTS_VALUE = new JSONObject();
                        // The concealment values come from buildConcealmentStats, which measured
                        // them against the AUDIO entry of the same history object.
                        WebRtcUtils.putQuietly(TOTAL_CONCEALMENT_EVENTS_VALUE, jitterMs, buildConterlmentStats.get("totalConcealmentEvents"));
                        WebRtcUtils.putQuietly(TOTAL_CONCEALMENT_EVENTS, RTP, trackId2);
                        WebRtcUtils.putQuietly(TOTAL_CONCEALMENT_EVENTS, "type", AUDIO);
                        WebRtcUtils.putQuietly(TOTAL_CONCEALMENT_EVENTS, "value", TOTAL_CONCEALMENT_EVENTS_VALUE);
                        VALUE.put(TOTAL_CONCEALMENT_EVENTS);

                        JSONObject DELTA_CONCEALMENT_EVENTS = new JSONObject();
                        JSONObject DELTA_CONCEALMENT_EVENTS_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(DELTA_CONCEALMENT_EVENTS_VALUE, "delta_concealment_events", buildConterlmentStats.get("deltaConcealmentEvents"));
                        WebRtcUtils.putQuietly(DELTA_CONCEALMENT_EVENTS, RTP, trackId2);
                        WebRtcUtils.putQuietly(DELTA_CONCEALMENT_EVENTS, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_CONCEALMENT_EVENTS, "value", DELTA_CONCEALMENT_EVENTS_VALUE);
                        VALUE.put(DELTA_CONCEALMENT_EVENTS);

                        JSONObject INSERTED_SAMPLES_FOR_DECELARATION = new JSONObject();
                        JSONObject INSERTED_SAMPLES_FOR_DECELARATION_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(INSERTED_SAMPLES_FOR_DECELARATION_VALUE, "total_inserted_samples_for_decelaration", buildConterlmentStats.get("totalInsertedSamplesForDecelaration"));
                        WebRtcUtils.putQuietly(INSERTED_SAMPLES_FOR_DECELARATION, RTP, trackId2);
                        WebRtcUtils.putQuietly(INSERTED_SAMPLES_FOR_DECELARATION, "type", AUDIO);
                        WebRtcUtils.putQuietly(INSERTED_SAMPLES_FOR_DECELARATION, "value", INSERTED_SAMPLES_FOR_DECELARATION_VALUE);
                        VALUE.put(INSERTED_SAMPLES_FOR_DECELARATION);

                        JSONObject DELTA_INSERTED_SAMPLES_FOR_DECELARATION = new JSONObject();
                        JSONObject DELTA_INSERTED_SAMPLES_FOR_DECELARATION_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(DELTA_INSERTED_SAMPLES_FOR_DECELARATION_VALUE, "delta_inserted_samples_for_decelaration", buildConterlmentStats.get("deltaInsertedSamplesForDecelaration"));
                        WebRtcUtils.putQuietly(DELTA_INSERTED_SAMPLES_FOR_DECELARATION, RTP, trackId2);
                        WebRtcUtils.putQuietly(DELTA_INSERTED_SAMPLES_FOR_DECELARATION, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_INSERTED_SAMPLES_FOR_DECELARATION, "value", DELTA_INSERTED_SAMPLES_FOR_DECELARATION_VALUE);
                        VALUE.put(DELTA_INSERTED_SAMPLES_FOR_DECELARATION);

                        JSONObject TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION = new JSONObject();
                        JSONObject TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION_VALUE, "total_removed_samples_for_accelaration", buildConterlmentStats.get("totalRemovedSamplesForAccelaration"));
                        WebRtcUtils.putQuietly(TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION, RTP, trackId2);
                        WebRtcUtils.putQuietly(TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION, "type", AUDIO);
                        WebRtcUtils.putQuietly(TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION, "value", TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION_VALUE);
                        VALUE.put(TOTAL_REMOVED_SAMPLES_FOR_ACCELARATION);

                        JSONObject DELTA_REMOVED_SAMPLES_FOR_ACCELARATION = new JSONObject();
                        JSONObject DELTA_REMOVED_SAMPLES_FOR_ACCELARATION_VALUE = new JSONObject();
                        // Reads deltaRemovedSampleForAccelaration, the singular spelling
                        // buildConcealmentStats writes, while the output key uses the plural;
                        // changing one spelling requires changing the other.
                        WebRtcUtils.putQuietly(DELTA_REMOVED_SAMPLES_FOR_ACCELARATION_VALUE, "delta_removed_samples_for_accelaration", buildConterlmentStats.get("deltaRemovedSampleForAccelaration"));
                        WebRtcUtils.putQuietly(DELTA_REMOVED_SAMPLES_FOR_ACCELARATION, RTP, trackId2);
                        WebRtcUtils.putQuietly(DELTA_REMOVED_SAMPLES_FOR_ACCELARATION, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_REMOVED_SAMPLES_FOR_ACCELARATION, "value", DELTA_REMOVED_SAMPLES_FOR_ACCELARATION_VALUE);
                        VALUE.put(DELTA_REMOVED_SAMPLES_FOR_ACCELARATION);
                        return VALUE;
                    }

                    if (trackStats.getString(trackStatsMap.getString("MEDIA_TYPE")).equals(WebRtcUtils.createTrackStateNames().getString("VIDEO"))) {
                        // The video path reads the report's decode counters against the VIDEO
                        // history before the inbound figures are derived.
                        buildDecodeStats(trackStats, lastIndexedInboundStats);
                        inboundStats = buildInboundStats(trackStats, WebRtcUtils.createTrackStateNames().getString("VIDEO"), lastIndexedInboundStats, indexedInboundStats);
                        Double jitter = extractJitterMs(WebRtcUtils.createTrackStateNames().getString("VIDEO"), trackStats, lastIndexedInboundStats);
                        // A missing CODEC_ID gives null here, unlike the empty string of the audio
                        // path.
                        String codecId = trackStats.has(trackStatsMap.getString("CODEC_ID")) ? trackStats.getString(trackStatsMap.getString("CODEC_ID")) : null;

                        // frameSize holds width, height and an integer framerate, or three nulls
                        // when the report lacks either dimension; it is embedded whole under
                        // size_in.
                        JSONObject frameSize = buildFrameSize(trackStats);
                        buildPliNackInStats(trackStats, lastIndexedInboundStats, indexedInboundStats);
                        // optString gives an empty string when trackId is absent, so the trackId
                        // entry appears only for reports that carry one, making the array 12
                        // entries long instead of 11.
                        String trackIdentifier = trackStats.optString("trackId");
                        if (!trackIdentifier.isEmpty()) {
                            JSONObject TRACK_ID = new JSONObject();
                            JSONObject TRACK_ID_VALUE = new JSONObject();
                            WebRtcUtils.putQuietly(TRACK_ID_VALUE, "trackId", trackIdentifier);
                            WebRtcUtils.putQuietly(TRACK_ID, "ssrc", trackId2);
                            WebRtcUtils.putQuietly(TRACK_ID, "type", VIDEO);
                            WebRtcUtils.putQuietly(TRACK_ID, "value", TRACK_ID_VALUE);
                            VALUE.put(TRACK_ID);
                        }
                        JSONObject CODEC_ID = new JSONObject();
                        JSONObject CODEC_ID_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(CODEC_ID_VALUE, "codec_id_in", codecId);
                        WebRtcUtils.putQuietly(CODEC_ID, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(CODEC_ID, "type", VIDEO);
                        WebRtcUtils.putQuietly(CODEC_ID, "value", CODEC_ID_VALUE);
                        VALUE.put(CODEC_ID);

                        JSONObject RTP_IN = new JSONObject();
                        JSONObject RTP_IN_VALUE = new JSONObject();
                        String total_packets_in = "total_packets_in";
                        WebRtcUtils.putQuietly(RTP_IN_VALUE, total_packets_in, inboundStats.get("packetsReceived"));
                        WebRtcUtils.putQuietly(RTP_IN, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(RTP_IN, "type", VIDEO);
                        WebRtcUtils.putQuietly(RTP_IN, "value", RTP_IN_VALUE);
                        VALUE.put(RTP_IN);

                        JSONObject BYTES_IN = new JSONObject();
                        JSONObject BYTES_IN_VALUE = new JSONObject();
                        String deltaTotal_packets_in = "delta_packets_in";
                        WebRtcUtils.putQuietly(BYTES_IN_VALUE, deltaTotal_packets_in, inboundStats.get("deltaPacketsReceived"));
                        WebRtcUtils.putQuietly(BYTES_IN, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(BYTES_IN, "type", VIDEO);
                        WebRtcUtils.putQuietly(BYTES_IN, "value", BYTES_IN_VALUE);
                        VALUE.put(BYTES_IN);

                        JSONObject DELTA_BYTES_IN = new JSONObject();
                        JSONObject DELTA_BYTES_IN_VALUE = new JSONObject();
                        // Locals in this block such as NANCK_COUNT, NACK_COUNT and RTT_MS hold
                        // loss, KB and rate keys; as on the audio path, only their string values
                        // matter.
                        String NANCK_COUNT = "total_packets_lost_in";
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN_VALUE, NANCK_COUNT, inboundStats.get("packetsLost"));
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN, "type", VIDEO);
                        WebRtcUtils.putQuietly(DELTA_BYTES_IN, "value", DELTA_BYTES_IN_VALUE);
                        VALUE.put(DELTA_BYTES_IN);

                        JSONObject PACKET_LOSS = new JSONObject();
                        JSONObject PACKET_LOSS_VALUE = new JSONObject();
                        String DELTA_NANCK_COUNT = "delta_packets_lost_in";
                        WebRtcUtils.putQuietly(PACKET_LOSS_VALUE, DELTA_NANCK_COUNT, inboundStats.get("deltaPacketsLost"));
                        WebRtcUtils.putQuietly(PACKET_LOSS, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(PACKET_LOSS, "type", VIDEO);
                        WebRtcUtils.putQuietly(PACKET_LOSS, "value", PACKET_LOSS_VALUE);
                        VALUE.put(PACKET_LOSS);

                        JSONObject TOTAL_PACKET_LOSS = new JSONObject();
                        JSONObject TOTAL_PACKET_LOSS_VALUE = new JSONObject();
                        String TOTAL_PACKET_DISCARDED = "percent_packets_lost_in";
                        WebRtcUtils.putQuietly(TOTAL_PACKET_LOSS_VALUE, TOTAL_PACKET_DISCARDED, inboundStats.get("percentPacketsLost"));
                        WebRtcUtils.putQuietly(TOTAL_PACKET_LOSS, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(TOTAL_PACKET_LOSS, "type", VIDEO);
                        WebRtcUtils.putQuietly(TOTAL_PACKET_LOSS, "value", TOTAL_PACKET_LOSS_VALUE);
                        VALUE.put(TOTAL_PACKET_LOSS);

                        JSONObject KBYTES_IN = new JSONObject();
                        JSONObject KBYTES_IN_VALUE = new JSONObject();
                        String DELTA_TOTAL_PACKET_DISCARDED = "total_KBytes_in";
                        WebRtcUtils.putQuietly(KBYTES_IN_VALUE, DELTA_TOTAL_PACKET_DISCARDED, inboundStats.getDouble("KBytesReceived"));
                        WebRtcUtils.putQuietly(KBYTES_IN, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(KBYTES_IN, "type", VIDEO);
                        WebRtcUtils.putQuietly(KBYTES_IN, "value", KBYTES_IN_VALUE);
                        VALUE.put(KBYTES_IN);

                        JSONObject DELTA_KBYTES_IN = new JSONObject();
                        JSONObject DELTA_KBYTES_IN_VALUE = new JSONObject();
                        String NACK_COUNT = "delta_KBytes_in";
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN_VALUE, NACK_COUNT, inboundStats.get("deltaKBytesReceived"));
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN, "type", VIDEO);
                        WebRtcUtils.putQuietly(DELTA_KBYTES_IN, "value", DELTA_KBYTES_IN_VALUE);
                        VALUE.put(DELTA_KBYTES_IN);

                        JSONObject KBS_IN = new JSONObject();
                        JSONObject KBS_IN_VALUE = new JSONObject();
                        String RTT_MS = "delta_kbs_in";
                        WebRtcUtils.putQuietly(KBS_IN_VALUE, RTT_MS, inboundStats.get("kbsReceived"));
                        WebRtcUtils.putQuietly(KBS_IN, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(KBS_IN, "type", VIDEO);
                        WebRtcUtils.putQuietly(KBS_IN, "value", KBS_IN_VALUE);
                        VALUE.put(KBS_IN);

                        JSONObject JITTER_MS = new JSONObject();
                        JSONObject JITTER_MS_VALUE = new JSONObject();
                        String DELTA_JITTER_MS = "delta_jitter_ms_in";
                        WebRtcUtils.putQuietly(JITTER_MS_VALUE, DELTA_JITTER_MS, jitter);
                        WebRtcUtils.putQuietly(JITTER_MS, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(JITTER_MS, "type", VIDEO);
                        WebRtcUtils.putQuietly(JITTER_MS, "value", JITTER_MS_VALUE);
                        VALUE.put(JITTER_MS);

                        JSONObject SIZE = new JSONObject();
                        JSONObject SIZE_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(SIZE_VALUE, "size_in", frameSize);
                        WebRtcUtils.putQuietly(SIZE, "ssrc", trackId2);
                        WebRtcUtils.putQuietly(SIZE, "type", VIDEO);
                        WebRtcUtils.putQuietly(SIZE, "value", SIZE_VALUE);
                        VALUE.put(SIZE);
                        return VALUE;
                    }
                    // Reached for a MEDIA_TYPE that is neither audio nor video; the array is still
                    // empty.
                    return VALUE;
                }
                // buildMediaStats(null, ...) always returns null, so this is not reached
                throw new NullPointerException();
            } else if (WebRtcUtils.createStatsTypeNames().getString("OUTBOUND_RTP").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                // The outbound branch keys its history by SSRC like the inbound one, but a stream
                // with no stored entry gets the outbound defaults.
                String RewindOutbound = trackStats.getString(trackStatsMap.getString("SSRC"));
                JSONObject firstindexOutobundStats = buildMediaStats(firstLastMetrics, RewindOutbound, WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
                if (firstindexOutobundStats != null && firstLastMetrics.has("timestamp")) {
                    long firstTimestamp = firstLastMetrics.getLong("timestamp");
                    WebRtcUtils.putQuietly(firstindexOutobundStats, "timestamp", firstTimestamp);
                }
                JSONObject lastidenxedOutobundStats = buildMediaStats(null, RewindOutbound, WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
                if (lastidenxedOutobundStats == null) {
                    JSONObject outboundStats;
                    if (trackStats.getString(trackStatsMap.getString("MEDIA_TYPE")).equals(WebRtcUtils.createTrackStateNames().getString("AUDIO"))) {
                        JSONArray VALUE = new JSONArray();
                        // Six entries follow, each tagged with the SSRC and AUDIO: codec id,
                        // packet total and delta, KB total and delta, and send rate. Every value
                        // is read with getDouble, so buildOutboundStats must have produced each
                        // key or the call returns an empty array.
                        String codecId = trackStats.has(trackStatsMap.getString("CODEC_ID")) ? trackStats.getString(trackStatsMap.getString("CODEC_ID")) : null;

                        // The history is the third argument and the fourth is null, so KBytesSent
                        // is BYTES_SENT divided by 1024 with no offset.
                        outboundStats = buildOutboundStats(trackStats, WebRtcUtils.createTrackStateNames().getString("AUDIO"), firstindexOutobundStats, lastidenxedOutobundStats);

                        JSONObject RTP_OUT = new JSONObject();
                        JSONObject RTP_OUT_VALUE = new JSONObject();
                        String codec_id_out = "codec_id_out";
                        WebRtcUtils.putQuietly(RTP_OUT_VALUE, codec_id_out, codecId);
                        WebRtcUtils.putQuietly(RTP_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(RTP_OUT, "type", AUDIO);
                        WebRtcUtils.putQuietly(RTP_OUT, "value", RTP_OUT_VALUE);
                        VALUE.put(RTP_OUT);

                        JSONObject BYTES_OUT = new JSONObject();
                        JSONObject BYTES_OUT_VALUE = new JSONObject();
                        String GETTOTAL = "total_packets_out";
                        WebRtcUtils.putQuietly(BYTES_OUT_VALUE, GETTOTAL, outboundStats.getDouble("packetsSent"));
                        WebRtcUtils.putQuietly(BYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(BYTES_OUT, "type", AUDIO);
                        WebRtcUtils.putQuietly(BYTES_OUT, "value", BYTES_OUT_VALUE);
                        VALUE.put(BYTES_OUT);

                        JSONObject DELTA_BYTES_OUT = new JSONObject();
                        JSONObject DELTA_BYTES_OUT_VALUE = new JSONObject();
                        String IZUS_TOTAL = "delta_packets_out";
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT_VALUE, IZUS_TOTAL, outboundStats.getDouble("deltaPacketsSent"));
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT, "value", DELTA_BYTES_OUT_VALUE);
                        VALUE.put(DELTA_BYTES_OUT);

                        JSONObject KBYTES_OUT = new JSONObject();
                        JSONObject KBYTES_OUT_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(KBYTES_OUT_VALUE, "total_KBytes_out", outboundStats.getDouble("KBytesSent"));
                        WebRtcUtils.putQuietly(KBYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(KBYTES_OUT, "type", AUDIO);
                        WebRtcUtils.putQuietly(KBYTES_OUT, "value", KBYTES_OUT_VALUE);
                        VALUE.put(KBYTES_OUT);

                        JSONObject DELTA_KBYTES_OUT = new JSONObject();
                        JSONObject DELTA_KBYTES_OUT_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(DELTA_KBYTES_OUT_VALUE, "delta_KBytes_out", outboundStats.getDouble("deltaKBytesSent"));
                        WebRtcUtils.putQuietly(DELTA_KBYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(DELTA_KBYTES_OUT, "type", AUDIO);
                        WebRtcUtils.putQuietly(DELTA_KBYTES_OUT, "value", DELTA_KBYTES_OUT_VALUE);
                        VALUE.put(DELTA_KBYTES_OUT);

                        JSONObject KBS_OUT = new JSONObject();
                        JSONObject KBS_OUT_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(KBS_OUT_VALUE, "delta_kbs_out", outboundStats.getDouble("kbsSent"));
                        WebRtcUtils.putQuietly(KBS_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(KBS_OUT, "type", AUDIO);
                        WebRtcUtils.putQuietly(KBS_OUT, "value", KBS_OUT_VALUE);
                        VALUE.put(KBS_OUT);
                        return VALUE;
                    }

                    if (trackStats.getString(trackStatsMap.getString("MEDIA_TYPE")).equals(WebRtcUtils.createTrackStateNames().getString("VIDEO"))) {
                        JSONArray VALUE = new JSONArray();
                        String codecId = trackStats.has(trackStatsMap.getString("CODEC_ID")) ? trackStats.getString(trackStatsMap.getString("CODEC_ID")) : null;
                        // Encode counters are read against the stream's VIDEO history before the
                        // outbound figures are derived.
                        buildEncodeStats(trackStats, firstindexOutobundStats);
                        JSONObject frameSize = buildFrameSize(trackStats);
                        // buildQualityLimitation rescales the durations object inside trackStats
                        // itself, so the report passed in is changed by this call.
                        JSONObject qualityLimitation = buildQualityLimitation(trackStats);
                        buildPliNackOutStats(trackStats, firstindexOutobundStats, lastidenxedOutobundStats);
                        outboundStats = buildOutboundStats(trackStats, WebRtcUtils.createTrackStateNames().getString("VIDEO"), firstindexOutobundStats, lastidenxedOutobundStats);

                        // Eight entries follow for video, each tagged with the SSRC and VIDEO:
                        // codec id, packet total and delta, KB total and delta, send rate,
                        // size_out and limitation_out.
                        JSONObject CODEC_OUT = new JSONObject();
                        JSONObject CODEC_OUT_VALUE = new JSONObject();
                        String codec_id_out = "codec_id_out";
                        WebRtcUtils.putQuietly(CODEC_OUT_VALUE, codec_id_out, codecId);
                        WebRtcUtils.putQuietly(CODEC_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(CODEC_OUT, "type", VIDEO);
                        WebRtcUtils.putQuietly(CODEC_OUT, "value", CODEC_OUT_VALUE);
                        VALUE.put(CODEC_OUT);

                        JSONObject RTP_OUT = new JSONObject();
                        JSONObject RTP_OUT_VALUE = new JSONObject();
                        String total_packets_out = "total_packets_out";
                        WebRtcUtils.putQuietly(RTP_OUT_VALUE, total_packets_out, outboundStats.getDouble("packetsSent"));
                        WebRtcUtils.putQuietly(RTP_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(RTP_OUT, "type", VIDEO);
                        WebRtcUtils.putQuietly(RTP_OUT, "value", RTP_OUT_VALUE);
                        VALUE.put(RTP_OUT);

                        JSONObject BYTES_OUT = new JSONObject();
                        JSONObject BYTES_OUT_VALUE = new JSONObject();
                        String total_packets_out2 = "delta_packets_out";
                        WebRtcUtils.putQuietly(BYTES_OUT_VALUE, total_packets_out2, outboundStats.getDouble("deltaPacketsSent"));
                        WebRtcUtils.putQuietly(BYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(BYTES_OUT, "type", VIDEO);
                        WebRtcUtils.putQuietly(BYTES_OUT, "value", BYTES_OUT_VALUE);
                        VALUE.put(BYTES_OUT);

                        JSONObject DELTA_BYTES_OUT = new JSONObject();
                        JSONObject DELTA_BYTES_OUT_VALUE = new JSONObject();
                        String deltaKBytesSent = "total_KBytes_out";
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT_VALUE, deltaKBytesSent, outboundStats.getDouble("KBytesSent"));
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT, "type", VIDEO);
                        WebRtcUtils.putQuietly(DELTA_BYTES_OUT, "value", DELTA_BYTES_OUT_VALUE);
                        VALUE.put(DELTA_BYTES_OUT);

                        JSONObject KBYTES_OUT = new JSONObject();
                        JSONObject KBYTES_OUT_VALUE = new JSONObject();
                        String totalKBytesSentKey = "delta_KBytes_out";
                        WebRtcUtils.putQuietly(KBYTES_OUT_VALUE, totalKBytesSentKey, outboundStats.getDouble("deltaKBytesSent"));
                        WebRtcUtils.putQuietly(KBYTES_OUT, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(KBYTES_OUT, "type", VIDEO);
                        WebRtcUtils.putQuietly(KBYTES_OUT, "value", KBYTES_OUT_VALUE);
                        VALUE.put(KBYTES_OUT);

                        JSONObject KBS_OUTKEY = new JSONObject();
                        JSONObject KBS_OUTKEY_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(KBS_OUTKEY_VALUE, "delta_kbs_out", outboundStats.getDouble("kbsSent"));
                        WebRtcUtils.putQuietly(KBS_OUTKEY, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(KBS_OUTKEY, "type", VIDEO);
                        WebRtcUtils.putQuietly(KBS_OUTKEY, "value", KBS_OUTKEY_VALUE);
                        VALUE.put(KBS_OUTKEY);

                        JSONObject SIZKEY = new JSONObject();
                        JSONObject SIZKEY_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(SIZKEY_VALUE, "size_out", frameSize);
                        WebRtcUtils.putQuietly(SIZKEY, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(SIZKEY, "type", VIDEO);
                        WebRtcUtils.putQuietly(SIZKEY, "value", SIZKEY_VALUE);
                        VALUE.put(SIZKEY);

                        JSONObject LIMITATIONKEY = new JSONObject();
                        JSONObject LIMITATIONKEY_VALUE = new JSONObject();
                        WebRtcUtils.putQuietly(LIMITATIONKEY_VALUE, "limitation_out", qualityLimitation);
                        WebRtcUtils.putQuietly(LIMITATIONKEY, "ssrc", RewindOutbound);
                        WebRtcUtils.putQuietly(LIMITATIONKEY, "type", VIDEO);
                        WebRtcUtils.putQuietly(LIMITATIONKEY, "value", LIMITATIONKEY_VALUE);
                        VALUE.put(LIMITATIONKEY);
                        return VALUE;
                    }
                    // An outbound report whose MEDIA_TYPE is neither audio nor video yields an
                    // empty array.
                    return new JSONArray();
                }
                // buildMediaStats(null, ...) always returns null, so this is not reached
                throw new NullPointerException();
            } else if (WebRtcUtils.createStatsTypeNames().getString("MEDIA_SOURCE").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                // Media-source reports are only logged; they add no entries.
                DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                return new JSONArray();
            } else if (WebRtcUtils.createStatsTypeNames().getString("TRACK").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                // Only video tracks are handled here; an audio TRACK report skips this block and
                // the call ends with the empty array at the bottom.
                if (trackStats.getString(trackStatsMap.getString("KIND")).equals(WebRtcUtils.createTrackStateNames().getString("VIDEO"))) {
                    // Scans every stored video stream for an inbound one whose trackId equals this
                    // report's id. The first match produces four entries (pause count, pause
                    // duration, freeze count, freeze duration), tagged with that stream's key as
                    // ssrc, and ends the call; no match gives an empty array.
                    Iterator<String> iterator = firstLastMetrics.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).keys();
                    while (iterator.hasNext()) {
                        // Any exception from one stored entry is caught and that entry skipped, so
                        // one malformed stream does not stop the search.
                        try {
                            String videoStatIdentifier = iterator.next();
                            JSONObject videoStat = firstLastMetrics.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getJSONObject(videoStatIdentifier);
                            if (videoStat.has("direction") && videoStat.has("trackId") && videoStat.getString("direction").equals("inbound")) {
                                String trackIdentifierInbound = videoStat.getString("trackId");
                                if (trackStats.getString("id").equals(trackIdentifierInbound)) {
                                    JSONArray VALUE = new JSONArray();
                                    JSONObject TOTAL_PAUSE = new JSONObject();
                                    JSONObject TOTAL_PAUSE_VALUE = new JSONObject();
                                    // optDouble yields NaN for a missing or non-numeric field; it
                                    // is replaced by 0 so each of the four entries carries a
                                    // number.
                                    double totalPauseCount = trackStats.optDouble("pauseCount");
                                    if (Double.isNaN(totalPauseCount)) {
                                        totalPauseCount = 0;
                                    }
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE_VALUE, "pause_count", totalPauseCount);
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE, "ssrc", videoStatIdentifier);
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE, "type", VIDEO);
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE, "value", TOTAL_PAUSE_VALUE);
                                    VALUE.put(TOTAL_PAUSE);

                                    JSONObject TOTAL_PAUSE_DURATION = new JSONObject();
                                    JSONObject TOTAL_PAUSE_DURATION_VALUE = new JSONObject();
                                    String total_pauses_duration = "total_pauses_duration";
                                    double totalPausesDuration = trackStats.optDouble("totalPausesDuration");
                                    if (Double.isNaN(totalPausesDuration)) {
                                        totalPausesDuration = 0;
                                    }
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE_DURATION_VALUE, total_pauses_duration, totalPausesDuration);
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE_DURATION, "ssrc", videoStatIdentifier);
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE_DURATION, "type", VIDEO);
                                    WebRtcUtils.putQuietly(TOTAL_PAUSE_DURATION, "value", TOTAL_PAUSE_DURATION_VALUE);
                                    VALUE.put(TOTAL_PAUSE_DURATION);

                                    JSONObject TOTAL_FREEZE_COUNT = new JSONObject();
                                    JSONObject TOTAL_FREEZE_COUNT_VALUE = new JSONObject();
                                    String freeze_count = "freeze_count";
                                    double freezeCount = trackStats.optDouble("freezeCount");
                                    if (Double.isNaN(freezeCount)) {
                                        freezeCount = 0;
                                    }
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT_VALUE, freeze_count, freezeCount);
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT, "ssrc", videoStatIdentifier);
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT, "type", VIDEO);
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT, "value", TOTAL_FREEZE_COUNT_VALUE);
                                    VALUE.put(TOTAL_FREEZE_COUNT);

                                    JSONObject TOTAL_FREEZE_COUNT_DURATION = new JSONObject();
                                    JSONObject TOTAL_FREEZE_COUNT_DURATION_VALUE = new JSONObject();
                                    String totalFreezesDuration = "total_freezes_duration";
                                    double totalFreezesDuration2 = trackStats.optDouble("totalFreezesDuration");
                                    if (Double.isNaN(totalFreezesDuration2)) {
                                        totalFreezesDuration2 = 0;
                                    }
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT_DURATION_VALUE, totalFreezesDuration, totalFreezesDuration2);
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT_DURATION, "ssrc", videoStatIdentifier);
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT_DURATION, "type", VIDEO);
                                    WebRtcUtils.putQuietly(TOTAL_FREEZE_COUNT_DURATION, "value", TOTAL_FREEZE_COUNT_DURATION_VALUE);
                                    VALUE.put(TOTAL_FREEZE_COUNT_DURATION);
                                    return VALUE;
                                }
                                // An inbound stream with a different trackId: move on to the next
                                // stored stream.
                                continue;
                            }
                        } catch(Exception e) {
                            continue;
                        }
                    }
                    return new JSONArray();
                }
            } else if (WebRtcUtils.createStatsTypeNames().getString("CODEC").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                // Collects codec descriptions for every stored stream that refers to this codec,
                // audio streams first and then video. The array holds one entry per matching
                // stream, so streams sharing a codec id give several entries and an unused codec
                // gives none.
                JSONArray VALUE = new JSONArray();

                for (Iterator<String> iterator = firstLastMetrics.getJSONObject(WebRtcUtils.createTrackStateNames().getString("AUDIO")).keys(); iterator.hasNext(); ) {
                    try {
                        String next = iterator.next();
                        JSONObject codecInfoJSONObject = firstLastMetrics.getJSONObject(WebRtcUtils.createTrackStateNames().getString("AUDIO")).getJSONObject(next);
                        String codecID = trackStats.getString(trackStatsMap.getString("ID"));
                        // A stream matches when this codec's ID equals its stored inbound or
                        // outbound codec id.
                        if (codecID.equals(codecInfoJSONObject.optString("codec_id_in")) || codecID.equals(codecInfoJSONObject.optString("codec_id_out"))) {
                            DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);

                            // Audio codecs get four fields from buildCodecDetails: channels, clock
                            // rate, MIME type and fmtp line. Video codecs below get only clock
                            // rate and MIME type from buildCodecSummary.
                            JSONObject codecDetails = buildCodecDetails(trackStats);


                            // When a stream uses the same codec id in both directions, only the
                            // codec_in entry is produced, because the inbound test is checked
                            // first.
                            if (trackStats.getString(trackStatsMap.getString("ID")).equals(codecInfoJSONObject.optString("codec_id_in"))) {
                                JSONObject CODEC_DETAILS = new JSONObject();
                                JSONObject CODEC_DETAILS_VALUE = new JSONObject();
                                String codec_in = "codec_in";
                                WebRtcUtils.putQuietly(CODEC_DETAILS_VALUE, codec_in, codecDetails);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "ssrc", codecInfoJSONObject.get("ssrc"));
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "type", AUDIO);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "value", CODEC_DETAILS_VALUE);
                                VALUE.put(CODEC_DETAILS);
                            } else {
                                JSONObject CODEC_DETAILS = new JSONObject();
                                JSONObject CODEC_DETAILS_VALUE = new JSONObject();
                                String codec_out = "codec_out";
                                WebRtcUtils.putQuietly(CODEC_DETAILS_VALUE, codec_out, codecDetails);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "ssrc", codecInfoJSONObject.get("ssrc"));
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "type", AUDIO);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "value", CODEC_DETAILS_VALUE);
                                VALUE.put(CODEC_DETAILS);
                            }
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
                for (Iterator<String> iterator2 = firstLastMetrics.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).keys(); iterator2.hasNext(); ) {
                    try {
                        String next2 = iterator2.next();
                        JSONObject infoResponse = firstLastMetrics.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getJSONObject(next2);
                        String codecId = trackStats.getString(trackStatsMap.getString("ID"));
                        if (codecId.equals(infoResponse.optString("codec_id_in")) || codecId.equals(infoResponse.optString("codec_id_out"))) {
                            DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                            JSONObject codecDetails = buildCodecSummary(trackStats);
                            if (trackStats.getString(trackStatsMap.getString("ID")).equals(infoResponse.optString("codec_id_in"))) {
                                JSONObject CODEC_DETAILS = new JSONObject();
                                JSONObject CODEC_DETAILS_VALUE = new JSONObject();
                                String codec_in = "codec_in";
                                WebRtcUtils.putQuietly(CODEC_DETAILS_VALUE, codec_in, codecDetails);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "ssrc", infoResponse.get("ssrc"));
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "type", VIDEO);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "value", CODEC_DETAILS_VALUE);
                                VALUE.put(CODEC_DETAILS);
                            } else {
                                JSONObject CODEC_DETAILS = new JSONObject();
                                JSONObject CODEC_DETAILS_VALUE = new JSONObject();
                                String codec_out = "codec_out";
                                WebRtcUtils.putQuietly(CODEC_DETAILS_VALUE, codec_out, codecDetails);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "ssrc", infoResponse.get("ssrc"));
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "type", VIDEO);
                                WebRtcUtils.putQuietly(CODEC_DETAILS, "value", CODEC_DETAILS_VALUE);
                                VALUE.put(CODEC_DETAILS);
                            }
                        }
                    } catch (JSONException exception2) {
                        exception2.printStackTrace();
                    }
                }
                return VALUE;
            } else {
                if (WebRtcUtils.createStatsTypeNames().getString("REMOTE_INBOUND_RTP").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                    DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                    // Remote-inbound reports are keyed by SSRC against the OUTBOUND history
                    // defaults, and all their output keys end in _out.
                    String trackId3 = trackStats.getString(trackStatsMap.getString("SSRC"));
                    JSONObject firstindexInboundStats = buildMediaStats(firstLastMetrics, trackId3, WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
                    // This call has a null first argument and so returns null; buildRemoteRttStats
                    // then uses 0 for its cumulative offsets.
                    JSONObject lastidenxedInboundStats = buildMediaStats(null, trackId3, WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
                    if (trackStats.getString(trackStatsMap.getString("KIND")).equals(WebRtcUtils.createTrackStateNames().getString("AUDIO"))) {
                        JSONArray VALUE = new JSONArray();
                        // Six entries follow for audio, each tagged with the SSRC and the
                        // media-kind AUDIO name: RTT, jitter, the report's TIMESTAMP, loss total,
                        // loss delta and loss percent.
                        JSONObject rttStats = buildRemoteRttStats(trackStats, WebRtcUtils.createTrackStateNames().getString("AUDIO"), lastidenxedInboundStats, firstindexInboundStats);
                        Double jitter = extractJitterMs(WebRtcUtils.createTrackStateNames().getString("AUDIO"), trackStats, firstindexInboundStats);
                        JSONObject outboundStats = null;
                        // buildPacketLossStats receives the AUDIO track-state name as its key, so
                        // the loss baseline is the AUDIO entry of this stream's history.
                        outboundStats = buildPacketLossStats(WebRtcUtils.createTrackStateNames().getString("AUDIO"), trackStats, firstindexInboundStats);


                        JSONObject REMOTE_IN_AUDIO_RTT = new JSONObject();
                        JSONObject REMOTE_IN_AUDIO_RTT_VALUE = new JSONObject();
                        String delta_rtt_ms_out = "delta_rtt_ms_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_RTT_VALUE, delta_rtt_ms_out, rttStats.getDouble("rtt"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_RTT, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_RTT, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_RTT, "value", REMOTE_IN_AUDIO_RTT_VALUE);
                        VALUE.put(REMOTE_IN_AUDIO_RTT);

                        JSONObject REMOTE_IN_AUDIO_JITTER = new JSONObject();
                        JSONObject REMOTE_IN_AUDIO_JITTER_VALUE = new JSONObject();
                        String delta_jitter_ms_out = "delta_jitter_ms_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_JITTER_VALUE, delta_jitter_ms_out, jitter);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_JITTER, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_JITTER, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_JITTER, "value", REMOTE_IN_AUDIO_JITTER_VALUE);
                        VALUE.put(REMOTE_IN_AUDIO_JITTER);

                        JSONObject REMOTE_IN_AUDIO_TIMESTAMP = new JSONObject();
                        JSONObject REMOTE_IN_AUDIO_TIMESTAMP_VALUE = new JSONObject();
                        String timestamp_out = "timestamp_out";
                        // TIMESTAMP is written as timestamp_out; if the caller stores it in the
                        // stream's history, a later report with the same TIMESTAMP gets zero
                        // jitter and an unchanged RTT.
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TIMESTAMP_VALUE, timestamp_out, trackStats.getLong(trackStatsMap.getString("TIMESTAMP")));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TIMESTAMP, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TIMESTAMP, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TIMESTAMP, "value", REMOTE_IN_AUDIO_TIMESTAMP_VALUE);
                        VALUE.put(REMOTE_IN_AUDIO_TIMESTAMP);

                        JSONObject REMOTE_IN_AUDIO_TOTAL_PACKET_LOST = new JSONObject();
                        JSONObject REMOTE_IN_AUDIO_TOTAL_PACKET_LOST_VALUE = new JSONObject();
                        String total_packets_out = "total_packets_lost_out";
                        // getDouble requires packetsLost; a buildPacketLossStats result left empty
                        // by its own exception makes this throw and the call return an empty
                        // array.
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PACKET_LOST_VALUE, total_packets_out, outboundStats.getDouble("packetsLost"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PACKET_LOST, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PACKET_LOST, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PACKET_LOST, "value", REMOTE_IN_AUDIO_TOTAL_PACKET_LOST_VALUE);
                        VALUE.put(REMOTE_IN_AUDIO_TOTAL_PACKET_LOST);

                        JSONObject REMOTE_IN_AUDIO_DELTA_PACKET_LOST = new JSONObject();
                        JSONObject REMOTE_IN_AUDIO_DELTA_PACKET_LOST_VALUE = new JSONObject();
                        String delta_packets_lost_out = "delta_packets_lost_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_DELTA_PACKET_LOST_VALUE, delta_packets_lost_out, outboundStats.get("deltaPacketsLost"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_DELTA_PACKET_LOST, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_DELTA_PACKET_LOST, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_DELTA_PACKET_LOST, "value", REMOTE_IN_AUDIO_DELTA_PACKET_LOST_VALUE);
                        VALUE.put(REMOTE_IN_AUDIO_DELTA_PACKET_LOST);

                        JSONObject REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST = new JSONObject();
                        JSONObject REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST_VALUE = new JSONObject();
                        String percent_packets_lost_out = "percent_packets_lost_out";
                        // fractionLost is already a percentage, scaled by 100 in
                        // buildPacketLossStats.
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST_VALUE, percent_packets_lost_out, outboundStats.getDouble("fractionLost"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST, "value", REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST_VALUE);
                        VALUE.put(REMOTE_IN_AUDIO_TOTAL_PERCENT_PACKET_LOST);
                        return VALUE;
                    } else if (trackStats.getString(trackStatsMap.getString("KIND")).equals(WebRtcUtils.createTrackStateNames().getString("VIDEO"))) {
                        JSONArray VALUE = new JSONArray();
                        JSONObject rttStats = buildRemoteRttStats(trackStats, WebRtcUtils.createTrackStateNames().getString("VIDEO"), lastidenxedInboundStats, firstindexInboundStats);
                        Double jitter = extractJitterMs(WebRtcUtils.createTrackStateNames().getString("VIDEO"), trackStats, firstindexInboundStats);
                        JSONObject outboundStats2 = null;
                        outboundStats2 = buildPacketLossStats(WebRtcUtils.createTrackStateNames().getString("VIDEO"), trackStats, firstindexInboundStats);

                        JSONObject REMOTE_IN_VIDEO_RTT = new JSONObject();
                        JSONObject REMOTE_IN_VIDEO_RTT_VALUE = new JSONObject();
                        String delta_rtt_ms_out2 = "delta_rtt_ms_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_RTT_VALUE, delta_rtt_ms_out2, rttStats.getDouble("rtt"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_RTT, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_RTT, "type", trackKinds.getString("VIDEO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_RTT, "value", REMOTE_IN_VIDEO_RTT_VALUE);
                        VALUE.put(REMOTE_IN_VIDEO_RTT);

                        JSONObject REMOTE_IN_VIDEO_JITTER = new JSONObject();
                        JSONObject REMOTE_IN_VIDEO_JITTER_VALUE = new JSONObject();
                        String delta_jitter_ms_out2 = "delta_jitter_ms_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_JITTER_VALUE, delta_jitter_ms_out2, jitter);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_JITTER, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_JITTER, "type", trackKinds.getString("VIDEO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_JITTER, "value", REMOTE_IN_VIDEO_JITTER_VALUE);
                        VALUE.put(REMOTE_IN_VIDEO_JITTER);

                        JSONObject REMOTE_IN_VIDEO_TIMESTAMP = new JSONObject();
                        JSONObject REMOTE_IN_VIDEO_TIMESTAMP_VALUE = new JSONObject();
                        String timestamp_out2 = "timestamp_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TIMESTAMP_VALUE, timestamp_out2, trackStats.getLong(trackStatsMap.getString("TIMESTAMP")));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TIMESTAMP, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TIMESTAMP, "type", trackKinds.getString("VIDEO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TIMESTAMP, "value", REMOTE_IN_VIDEO_TIMESTAMP_VALUE);
                        VALUE.put(REMOTE_IN_VIDEO_TIMESTAMP);

                        JSONObject REMOTE_IN_VIDEO_DELTA_PACKET_LOST = new JSONObject();
                        JSONObject REMOTE_IN_VIDEO_DELTA_PACKET_LOST_VALUE = new JSONObject();
                        String total_packets_out2 = "total_packets_lost_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST_VALUE, total_packets_out2, outboundStats2.getDouble("packetsLost"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST, "type", trackKinds.getString("VIDEO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST, "value", REMOTE_IN_VIDEO_DELTA_PACKET_LOST_VALUE);
                        VALUE.put(REMOTE_IN_VIDEO_DELTA_PACKET_LOST);

                        JSONObject REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY = new JSONObject();
                        JSONObject REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY_VALUE = new JSONObject();
                        String delta_packets_lost_out2 = "delta_packets_lost_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY_VALUE, delta_packets_lost_out2, outboundStats2.get("deltaPacketsLost"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY, "type", trackKinds.getString("VIDEO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY, "value", REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY_VALUE);
                        VALUE.put(REMOTE_IN_VIDEO_DELTA_PACKET_LOST_KEY);

                        JSONObject REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY = new JSONObject();
                        JSONObject REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY_VALUE = new JSONObject();
                        String percent_packets_lost_out2 = "percent_packets_lost_out";
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY_VALUE, percent_packets_lost_out2, outboundStats2.getDouble("fractionLost"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY, "ssrc", trackId3);
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY, "type", trackKinds.getString("VIDEO"));
                        WebRtcUtils.putQuietly(REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY, "value", REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY_VALUE);
                        VALUE.put(REMOTE_IN_VIDEO_TOTAL_PERCENT_PACKET_LOST_KEY);
                        return VALUE;
                    }
                } else if (WebRtcUtils.createStatsTypeNames().getString("REMOTE_OUTBOUND_RTP").equals(trackStats.getString(trackStatsMap.getString("TYPE")))) {
                    DebugLog.log("analyze() - got stats - " + trackStats.getString(trackStatsMap.getString("TYPE")) + "for " + trackId + "" + "bunch " + trackStats);
                    // Remote-outbound reports are keyed like remote-inbound ones, but only audio
                    // produces entries (delta_rtt_ms_in and timestamp_in); a video report returns
                    // an empty array.
                    String trackId4 = trackStats.getString(trackStatsMap.getString("SSRC"));
                    JSONObject firstindexOutboundStats = buildMediaStats(firstLastMetrics, trackId4, WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
                    JSONObject lastidenxedOutboundStats = buildMediaStats(null, trackId4, WebRtcUtils.createDirectionNames().getString("OUTBOUND"));

                    if (trackStats.getString(trackStatsMap.getString("KIND")).equals(WebRtcUtils.createTrackStateNames().getString("AUDIO"))) {
                        JSONArray VALUE = new JSONArray();
                        JSONObject rttStats = buildRemoteRttStats(trackStats, WebRtcUtils.createTrackStateNames().getString("AUDIO"), lastidenxedOutboundStats, firstindexOutboundStats);

                        JSONObject REMOTE_OUT_AUDIO_RTT = new JSONObject();
                        JSONObject REMOTE_OUT_AUDIO_RTT_VALUE = new JSONObject();
                        String delta_rtt_ms_in = "delta_rtt_ms_in";
                        // get copies the value whatever its type; an rttStats left empty by an
                        // exception makes get throw and the call return an empty array.
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_RTT_VALUE, delta_rtt_ms_in, rttStats.get("rtt"));
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_RTT, "ssrc", trackId4);
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_RTT, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_RTT, "value", REMOTE_OUT_AUDIO_RTT_VALUE);
                        VALUE.put(REMOTE_OUT_AUDIO_RTT);

                        JSONObject REMOTE_OUT_AUDIO_JITTER = new JSONObject();
                        JSONObject REMOTE_OUT_AUDIO_JITTER_VALUE = new JSONObject();
                        // The entry whose locals are named for jitter carries timestamp_in, the
                        // report's TIMESTAMP, not a jitter value.
                        String timestamp_in = "timestamp_in";
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_JITTER_VALUE, timestamp_in, trackStats.getLong(trackStatsMap.getString("TIMESTAMP")));
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_JITTER, "ssrc", trackId4);
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_JITTER, "type", trackKinds.getString("AUDIO"));
                        WebRtcUtils.putQuietly(REMOTE_OUT_AUDIO_JITTER, "value", REMOTE_OUT_AUDIO_JITTER_VALUE);
                        VALUE.put(REMOTE_OUT_AUDIO_JITTER);
                        return VALUE;
                    }
                }
                return new JSONArray();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    /**
     * Builds a graph with one node per component and throws CycleDetectedException when
     * dependencies among components form a cycle; otherwise it returns normally. A provider key
     * pairs a type with a flag that is true for components whose kind is not 0, and a dependency
     * looks up the key whose flag says whether its cardinality is 2.
     */
    public static void detectDependencyCycles(ArrayList list) {
        HashMap<ProviderKey, Set<DependencyNode>> providers = new HashMap<>(list.size());
        Iterator iterator = list.iterator();
        int processed = 0;
        while (iterator.hasNext()) {
            ComponentDefinition component = (ComponentDefinition) iterator.next();
            // One node per component, shared by every type it provides, so a component providing
            // two types is still a single node in the graph.
            DependencyNode node = new DependencyNode(component);
            for (QualifiedType type : (Set<QualifiedType>) component.providedTypes) {
                // A kind-0 component must be the only kind-0 provider of its type: adding a second
                // one to the same key throws IllegalArgumentException. Components of other kinds
                // share the flagged key, where any number may provide the same type.
                boolean isValue = component.kind == 0;
                ProviderKey key = new ProviderKey(type, !isValue);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set<DependencyNode> nodes = providers.get(key);
                if (!nodes.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                nodes.add(node);
            }
        }

        // Link every node to the nodes providing its direct dependencies
        for (Set<DependencyNode> nodes : providers.values()) {
            for (DependencyNode node : nodes) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.definition.dependencies) {
                    // Only dependencies with injectionType 0 create edges; others are ignored for
                    // cycle purposes. A dependency with no provider at all is skipped rather than
                    // reported.
                    if (dependency.injectionType == 0) {
                        boolean isSet = dependency.cardinality == 2;
                        // Example: a dependency on T with cardinality 2 links to every node under
                        // (T, true), that is all non-kind-0 providers of T; any other cardinality
                        // links to the kind-0 provider under (T, false).
                        Set<DependencyNode> dependencyProviders = providers.get(new ProviderKey(dependency.type, isSet));
                        if (dependencyProviders == null) {
                            continue;
                        }
                        for (DependencyNode provider : dependencyProviders) {
                            // Edges are kept in both directions so that removing a node can update
                            // the dependents of every node it needs.
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }

        // Nodes sit in one set per provided type, so they are gathered into a HashSet to visit
        // each node once.
        HashSet<DependencyNode> allNodes = new HashSet<>();
        for (Set<DependencyNode> nodes : providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet<DependencyNode> roots = new HashSet<>();
        for (DependencyNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Repeatedly remove nodes without dependents; whatever remains is part of a cycle
        while (!roots.isEmpty()) {
            // Example: with A needing B, B needing C and nothing needing A, A is removed first,
            // which leaves B without dependents, then C; processed reaches 3 and the method
            // returns. The order in which roots are taken follows HashSet iteration and does not
            // change the outcome.
            DependencyNode node = roots.iterator().next();
            roots.remove(node);
            processed++;
            for (DependencyNode dependency : (HashSet<DependencyNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // processed counts removed nodes and is compared with the number of components; equality
        // means every component left the graph, so there is no cycle.
        if (processed == list.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (DependencyNode node : allNodes) {
            // Nodes that remain with both dependents and dependencies are reported. Example: A and
            // B needing each other, with B also needing C, leave C with a dependent but no
            // dependencies, so the message lists only A and B.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.definition);
            }
        }
        // The definitions are listed through Arrays.toString, so the message shows each
        // definition's own toString.
        throw new CycleDetectedException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    /**
     * Copies four codec fields from a codec report into snake_case keys without any conversion,
     * passing null to putQuietly for a field the report lacks.
     */
    public static JSONObject buildCodecDetails(JSONObject receivedStats) {
        JSONObject rtpCodecDetails = new JSONObject();
        try {
            WebRtcUtils.putQuietly(rtpCodecDetails, "channels", receivedStats.has(WebRtcUtils.createStatsKeyNames().getString("CHANNELS")) ? receivedStats.get(WebRtcUtils.createStatsKeyNames().getString("CHANNELS")) : null);
            WebRtcUtils.putQuietly(rtpCodecDetails, "clock_rate", receivedStats.has(WebRtcUtils.createStatsKeyNames().getString("CLOCK_RATE")) ? receivedStats.get(WebRtcUtils.createStatsKeyNames().getString("CLOCK_RATE")) : null);
            WebRtcUtils.putQuietly(rtpCodecDetails, "mime_type", receivedStats.has(WebRtcUtils.createStatsKeyNames().getString("MIME_TYPE")) ? receivedStats.get(WebRtcUtils.createStatsKeyNames().getString("MIME_TYPE")) : null);
            WebRtcUtils.putQuietly(rtpCodecDetails, "sdp_fmtp_line", receivedStats.has(WebRtcUtils.createStatsKeyNames().getString("SDP_FMTP_LINE")) ? receivedStats.get(WebRtcUtils.createStatsKeyNames().getString("SDP_FMTP_LINE")) : null);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return rtpCodecDetails;
    }

    /**
     * Computes audio jitter-buffer counters as current totals and their change since the stored
     * history. Current totals come from the report and default to 0; previous totals come from
     * statsHistory's trackType entry under the output key names and also default to 0.
     * statsHistory must hold a trackType object, otherwise the JSONException leaves the result
     * empty. Example: 12 concealment events now and 9 stored give total 12 and delta 3.
     */
    public static JSONObject buildConcealmentStats(String trackType, JSONObject newestStats, JSONObject statsHistory) {
        JSONObject jitterAudioBufferStats = new JSONObject();
        try {
            double totalConcealmentEventsCount = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("CONCEALMENT_EVENTS"))
                    ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("CONCEALMENT_EVENTS"))
                    : 0;

            double previousConcealmentEvents = statsHistory.getJSONObject(trackType).has("total_concealment_events")
                    ? statsHistory.getJSONObject(trackType).getDouble("total_concealment_events")
                    : 0;

            // No clamping is applied, so a counter that restarted below the stored total gives a
            // negative delta.
            Double deltaConcealmentEvents = totalConcealmentEventsCount - previousConcealmentEvents;

            double totalInsertedSamplesForDecelaration = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("INSERTED_SAMPLES_FOR_DECELARATION")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("INSERTED_SAMPLES_FOR_DECELARATION")) : 0;

            double previousInsertedSamplesForDecelaration = statsHistory.getJSONObject(trackType).has("total_inserted_samples_for_decelaration")
                    ? statsHistory.getJSONObject(trackType).getDouble("total_inserted_samples_for_decelaration")
                    : 0;

            Double deltaInsertedSamplesForDecelaration = totalInsertedSamplesForDecelaration - previousInsertedSamplesForDecelaration;

            double totalRemovedSamplesForAccelaration = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("REMOVED_SAMPLES_FOR_ACCELARATION")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("REMOVED_SAMPLES_FOR_ACCELARATION")) : 0;

            double previousRemovedSamplesForAccelaration = statsHistory.getJSONObject(trackType).has("total_removed_samples_for_accelaration") ? statsHistory.getJSONObject(trackType).getDouble("total_removed_samples_for_accelaration") : 0;

            Double deltaRemovedSamplesForAccelaration = totalRemovedSamplesForAccelaration - previousRemovedSamplesForAccelaration;

            WebRtcUtils.putQuietly(jitterAudioBufferStats, "totalConcealmentEvents", totalConcealmentEventsCount);
            WebRtcUtils.putQuietly(jitterAudioBufferStats, "deltaConcealmentEvents", deltaConcealmentEvents);
            WebRtcUtils.putQuietly(jitterAudioBufferStats, "totalInsertedSamplesForDecelaration", totalInsertedSamplesForDecelaration);
            WebRtcUtils.putQuietly(jitterAudioBufferStats, "deltaInsertedSamplesForDecelaration", deltaInsertedSamplesForDecelaration);
            WebRtcUtils.putQuietly(jitterAudioBufferStats, "totalRemovedSamplesForAccelaration", totalRemovedSamplesForAccelaration);
            // The key written here is deltaRemovedSampleForAccelaration, with singular Sample, and
            // analyzeStats reads it with that same spelling.
            WebRtcUtils.putQuietly(jitterAudioBufferStats, "deltaRemovedSampleForAccelaration", deltaRemovedSamplesForAccelaration);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jitterAudioBufferStats;
    }

    /**
     * Derives packet, loss, volume and rate figures for one inbound stream. statsHistory holds the
     * previous totals under the trackType entry and the interval start as a top-level timestamp;
     * firsttatsHistory, when not null, holds a starting byte offset and a fallback timestamp
     * inside its trackType entry.
     */
    public static JSONObject buildInboundStats(JSONObject newestStats, String trackType, JSONObject statsHistory, JSONObject firsttatsHistory) {
        JSONObject jsonResultInbound = new JSONObject();
        try {

            // When any of the three counters is missing, the stored totals are echoed under four
            // keys and no delta, percentage or rate is computed.
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("PACKETS_RECEIVED")) ||
                    !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("PACKETS_LOST")) ||
                    !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("BYTES_RECEIVED"))) {
                WebRtcUtils.putQuietly(jsonResultInbound, "percent_packets_lost", statsHistory.getJSONObject(trackType).get("percent_packets_lost_in"));
                WebRtcUtils.putQuietly(jsonResultInbound, "packetsReceived", statsHistory.getJSONObject(trackType).get("total_packets_in"));
                WebRtcUtils.putQuietly(jsonResultInbound, "packetsLost", statsHistory.getJSONObject(trackType).get("total_packets_lost_in"));
                WebRtcUtils.putQuietly(jsonResultInbound, "bytesReceived", statsHistory.getJSONObject(trackType).getDouble("total_KBytes_in"));
                return jsonResultInbound;
            } else {
                double packetsReceived = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("PACKETS_RECEIVED"));
                Double lostPackets = newestStats.optDouble(WebRtcUtils.createStatsKeyNames().getString("PACKETS_LOST"), 0);
                // Previous totals default to 0 through optDouble, so a stream with nothing stored
                // reports its whole count as the delta on its first report.
                Double deltaLostPackets = (lostPackets - statsHistory.getJSONObject(trackType).optDouble("total_packets_lost_in", 0));
                Double deltaPacketsReceived = (packetsReceived - statsHistory.getJSONObject(trackType).optDouble("total_packets_in", 0));

                // Loss percentage over the interval is 100 * deltaLost / (deltaLost +
                // deltaReceived). Example: stored 900 received and 5 lost, now 1000 and 10, gives
                // 100 * 5 / 105, about 4.76. When the received count has not moved since the
                // stored total, the result is 0 whatever the loss delta.
                Double percentPacketsLost = packetsReceived == statsHistory.getJSONObject(trackType).optDouble("total_packets_in", 0) ? 0.0 : 100.0 * deltaLostPackets / (deltaLostPackets + deltaPacketsReceived);

                // Bytes become KB by dividing by 1024. Example: 2,048,000 bytes is 2000 KB, and
                // with 1875 KB stored the delta is 125.
                Double bytesReceived = (newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("BYTES_RECEIVED")) / 1024.0) - (firsttatsHistory != null ? firsttatsHistory.getJSONObject(trackType).getDouble("total_KBytes_in") : 0);
                Double deltaBytesReceived = (bytesReceived - statsHistory.getJSONObject(trackType).getDouble("total_KBytes_in"));
                // A report without TIMESTAMP is dated with the device clock in milliseconds
                // instead.
                Long eventTime = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) ? newestStats.getLong(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) : Calendar.getInstance().getTimeInMillis();

                Long firstInxexTimestamp = firsttatsHistory != null ? firsttatsHistory.getJSONObject(trackType).getLong("timestamp") : 0;
                Long lastIndexTimestamp = statsHistory.has("timestamp") ? statsHistory.getLong("timestamp") : 0;

                // The stored top-level timestamp starts the interval; the first-history timestamp
                // is used only when that one is absent or 0.
                if (lastIndexTimestamp == 0 && firstInxexTimestamp != 0)
                    lastIndexTimestamp = firstInxexTimestamp;

                Double inboundDelay = 0.0;
                if (lastIndexTimestamp != 0)
                    inboundDelay = (double) (eventTime - lastIndexTimestamp);


                // kbit/s from KB and milliseconds: KB * 1024 * 0.008 gives kbit, divided by the
                // delay in ms and multiplied by 1000. Example: 125 KB over 1000 ms gives 1024.
                // With no stored timestamp, or a delay of 0 or less, the rate is 0.
                Double kbsReceived = inboundDelay > 0 ? 1000.0 * (0.008 * deltaBytesReceived * 1024.0 / inboundDelay) : 0.0;


                WebRtcUtils.putQuietly(jsonResultInbound, "percentPacketsLost", percentPacketsLost);
                WebRtcUtils.putQuietly(jsonResultInbound, "packetsReceived", packetsReceived);
                WebRtcUtils.putQuietly(jsonResultInbound, "deltaPacketsReceived", deltaPacketsReceived);
                WebRtcUtils.putQuietly(jsonResultInbound, "packetsLost", lostPackets);
                WebRtcUtils.putQuietly(jsonResultInbound, "deltaPacketsLost", deltaLostPackets);
                WebRtcUtils.putQuietly(jsonResultInbound, "KBytesReceived", bytesReceived);
                WebRtcUtils.putQuietly(jsonResultInbound, "deltaKBytesReceived", deltaBytesReceived);
                WebRtcUtils.putQuietly(jsonResultInbound, "kbsReceived", kbsReceived);

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonResultInbound;
    }

    /**
     * Outbound counterpart of buildInboundStats for packets and bytes sent. Unlike the inbound
     * side, the stored totals total_packets_out and total_KBytes_out are read with getDouble and
     * must exist in statsHistory's trackType entry; a missing one throws before anything is put,
     * so the method returns an empty object.
     */
    public static JSONObject buildOutboundStats(JSONObject newestStats, String trackType, JSONObject statsHistory, JSONObject firsttatsHistory) {
        JSONObject jsonResultOutbound = new JSONObject();
        try {

            // A missing PACKETS_SENT or BYTES_SENT echoes the stored totals under three keys; no
            // delta or rate is computed.
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("PACKETS_SENT")) || !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("BYTES_SENT"))) {
                WebRtcUtils.putQuietly(jsonResultOutbound, "packetsSent", statsHistory.getJSONObject(trackType).getDouble("total_packets_out"));
                WebRtcUtils.putQuietly(jsonResultOutbound, "packetsLost", statsHistory.getJSONObject(trackType).getDouble("total_packets_lost_out"));
                WebRtcUtils.putQuietly(jsonResultOutbound, "bytesSent", statsHistory.getJSONObject(trackType).getDouble("total_KBytes_out"));
                return jsonResultOutbound;
            } else {
                double packetsSent = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("PACKETS_SENT"));
                Double deltaPacketsSent = (packetsSent - statsHistory.getJSONObject(trackType).getDouble("total_packets_out"));
                // The offset subtracted is firsttatsHistory's total_KBytes_out, or 0 when that
                // history is null or lacks the key.
                Double bytesSent = (newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("BYTES_SENT")) / 1024.0) - ((firsttatsHistory != null && firsttatsHistory.getJSONObject(trackType).has("total_KBytes_out")) ? firsttatsHistory.getJSONObject(trackType).getDouble("total_KBytes_out") : 0);
                Double deltaBytesSent = (bytesSent - statsHistory.getJSONObject(trackType).getDouble("total_KBytes_out"));
                Long eventTime = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) ? newestStats.getLong(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) : Calendar.getInstance().getTimeInMillis();
                // Here the first-history timestamp is read at the top level of firsttatsHistory,
                // whereas buildInboundStats reads it inside the trackType entry.
                Long firstInxexTimestamp = (firsttatsHistory != null && firsttatsHistory.has("timestamp")) ? firsttatsHistory.getLong("timestamp") : 0;
                Long lastIndexTimestamp = statsHistory.has("timestamp") ? statsHistory.getLong("timestamp") : 0;
                if (lastIndexTimestamp == 0 && firstInxexTimestamp != 0)
                    lastIndexTimestamp = firstInxexTimestamp;

                Long outFoundDelay = 0L;
                if (lastIndexTimestamp != 0)
                    outFoundDelay = eventTime - lastIndexTimestamp;

                // Same formula as the inbound rate. Example: 250 KB sent over 2000 ms gives 0.008
                // * 250 * 1024 / 2000 * 1000 = 1024 kbit/s; a delay of 0 or less gives 0.
                Double kbsSent = outFoundDelay > 0 ? 0.008 * deltaBytesSent * 1024.0 / outFoundDelay * 1000.0 : 0.0;
                WebRtcUtils.putQuietly(jsonResultOutbound, "packetsSent", packetsSent);
                WebRtcUtils.putQuietly(jsonResultOutbound, "deltaPacketsSent", deltaPacketsSent);
                WebRtcUtils.putQuietly(jsonResultOutbound, "KBytesSent", bytesSent);
                WebRtcUtils.putQuietly(jsonResultOutbound, "deltaKBytesSent", deltaBytesSent);
                WebRtcUtils.putQuietly(jsonResultOutbound, "kbsSent", kbsSent);

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonResultOutbound;
    }

    /**
     * Converts the pair's available incoming and outgoing bitrates by dividing by 1024, using 0
     * for an absent field. Example: 2,048,000 becomes 2000.
     */
    public static void buildBandwidthStats(JSONObject newestStats) {
        JSONObject jsonResultBandwidth = new JSONObject();
        try {
            Double incomingBandwidth = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("AVAILABLE_INCOMING_BITRATE")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("AVAILABLE_INCOMING_BITRATE")) / 1024.0 : 0;
            Double outgoingBandwidth = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("AVAILABLE_OUTGOING_BITRATE")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("AVAILABLE_OUTGOING_BITRATE")) / 1024.0 : 0;
            WebRtcUtils.putQuietly(jsonResultBandwidth, "kbs_incoming_bandwidth", incomingBandwidth);
            WebRtcUtils.putQuietly(jsonResultBandwidth, "kbs_outgoing_bandwidth", outgoingBandwidth);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Computes per-frame decode time for a video stream from FRAMES_DECODED and TOTAL_DECODE_TIME
     * against the totals stored in statsHistory's VIDEO entry. Both report counters are read with
     * getInt, so fractional values are truncated toward zero. When either counter is missing the
     * stored VIDEO values are read back instead, and a history without them throws and is printed.
     */
    public static void buildDecodeStats(JSONObject newestStats, JSONObject statsHistory) {
        JSONObject jsonResultDecode = new JSONObject();
        try {
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("FRAMES_DECODED")) || !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TOTAL_DECODE_TIME"))) {
                WebRtcUtils.putQuietly(jsonResultDecode, "delta_ms_decode_frame", statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("delta_ms_decode_frame_in"));
                WebRtcUtils.putQuietly(jsonResultDecode, "frames_decoded", statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_frames_decoded_in"));
                WebRtcUtils.putQuietly(jsonResultDecode, "delta_ms_decode_frame", statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_time_decoded_in"));
                return;
            }

            int framesDecoded = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("FRAMES_DECODED"));

            int totalDecodeTime = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("TOTAL_DECODE_TIME"));

            int deltaDecodeTime = totalDecodeTime - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_time_decoded_in");
            int deltaDecodedFrames = framesDecoded - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_frames_decoded_in");
            // Integer arithmetic: a time delta of 2 over 60 frames gives 2000 / 60 = 33 with the
            // fraction dropped. With no newly decoded frames the value is 0, which avoids dividing
            // by zero.
            WebRtcUtils.putQuietly(jsonResultDecode, "delta_ms_decode_frame", deltaDecodedFrames > 0 ? (deltaDecodeTime * 1000) / deltaDecodedFrames : 0);
            WebRtcUtils.putQuietly(jsonResultDecode, "frames_decoded", framesDecoded);
            WebRtcUtils.putQuietly(jsonResultDecode, "delta_ms_decode_frame", totalDecodeTime);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Computes pair-level KB totals, deltas and kbit/s rates. Totals are the report's
     * BYTES_RECEIVED and BYTES_SENT divided by 1024, or 0 when absent; deltas subtract the totals
     * under statsHistory.data, and the interval runs from statsHistory's top-level timestamp to
     * the report's TIMESTAMP, or to the device clock when the report has none. statsHistory must
     * contain a data object, or the JSONException leaves the result empty.
     */
    public static JSONObject buildTransferStats(JSONObject newestStats, JSONObject statsHistory) {
        JSONObject jsonResultTransfer = new JSONObject();
        try {
            double totalKBytesIn = (newestStats.has(WebRtcUtils.createStatsKeyNames().getString("BYTES_RECEIVED")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("BYTES_RECEIVED")) : 0) / (1024.0) - 0;
            double totalKBytesOut = (newestStats.has(WebRtcUtils.createStatsKeyNames().getString("BYTES_SENT")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("BYTES_SENT")) : 0) / (1024.0) - 0;


            Long eventTime = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) ? newestStats.getLong(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) : Calendar.getInstance().getTimeInMillis();

            // Stored totals missing from the data object count as 0, so the first report's delta
            // equals its whole total.
            Double deltaKBytesReceived = totalKBytesIn - statsHistory.getJSONObject("data").optDouble("total_KBytes_in", 0);
            Double deltaKBytesSent = totalKBytesOut - statsHistory.getJSONObject("data").optDouble("total_KBytes_out", 0);


            Long firstInxexTimestamp = 0L;
            Long lastIndexTimestamp = statsHistory.has("timestamp") ? statsHistory.getLong("timestamp") : 0;

            if (lastIndexTimestamp == 0 && firstInxexTimestamp != 0)
                lastIndexTimestamp = firstInxexTimestamp;

            Long inboundDelay = 0L;
            if (lastIndexTimestamp != 0)
                inboundDelay = eventTime - lastIndexTimestamp;


            // Example: 250 KB received in 2000 ms gives 250 * 0.008 * 1024 / 2000 * 1000 = 1024
            // kbit/s. Without a stored timestamp, or with a delay of 0 or less, both rates are 0.
            Double kbsSpeedReceived = inboundDelay > 0 ? deltaKBytesReceived * 0.008 * 1024.0 / inboundDelay * 1000.0 : 0.0;
            Double kbsSpeedSent = inboundDelay > 0 ? 0.008 * deltaKBytesSent * 1024.0 / inboundDelay * 1000.0 : 0.0;


            WebRtcUtils.putQuietly(jsonResultTransfer, "total_KBytes_received", totalKBytesIn);
            WebRtcUtils.putQuietly(jsonResultTransfer, "total_KBytes_sent", totalKBytesOut);
            WebRtcUtils.putQuietly(jsonResultTransfer, "delta_KBytes_received", deltaKBytesReceived);
            WebRtcUtils.putQuietly(jsonResultTransfer, "delta_KBytes_sent", deltaKBytesSent);

            WebRtcUtils.putQuietly(jsonResultTransfer, "kbs_speed_received", kbsSpeedReceived);
            WebRtcUtils.putQuietly(jsonResultTransfer, "kbs_speed_sent", kbsSpeedSent);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonResultTransfer;
    }

    /**
     * Encode counterpart of buildDecodeStats. It reads FRAMES_ENCODED and TOTAL_ENCODE_TIME with
     * getInt, compares them with total_frames_encoded_out and total_time_encoded_out in
     * statsHistory's VIDEO entry, and derives delta_ms_encode_frame as delta time * 1000 / delta
     * frames in integer arithmetic, or 0 when no new frame was encoded. When a counter is missing
     * the stored VIDEO values are read back instead.
     */
    public static void buildEncodeStats(JSONObject newestStats, JSONObject statsHistory) {
        JSONObject jsonResultEncode = new JSONObject();
        try {
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("FRAMES_ENCODED")) || !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ENCODE_TIME"))) {
                WebRtcUtils.putQuietly(jsonResultEncode, "delta_ms_encode_frame", statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("delta_ms_encode_frame_out"));
                WebRtcUtils.putQuietly(jsonResultEncode, "frames_encoded", statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_frames_encoded_out"));
                WebRtcUtils.putQuietly(jsonResultEncode, "total_encode_time", statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_time_encoded_out"));
                return;
            } else {
                int framesEncoded = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("FRAMES_ENCODED"));

                int totalEncodeTime = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ENCODE_TIME"));
                int deltaEncodeTime = totalEncodeTime - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_time_encoded_out");
                int deltaEncodedFrames = framesEncoded - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_frames_encoded_out");
                WebRtcUtils.putQuietly(jsonResultEncode, "delta_ms_encode_frame", deltaEncodedFrames > 0 ? (deltaEncodeTime * 1000) / deltaEncodedFrames : 0);
                WebRtcUtils.putQuietly(jsonResultEncode, "frames_encoded", framesEncoded);
                WebRtcUtils.putQuietly(jsonResultEncode, "total_encode_time", totalEncodeTime);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns the report's JITTER multiplied by 1000, so 0.012 becomes 12.0. It returns 0.0 when
     * the report's TIMESTAMP equals the timestamp_out stored under trackType, when JITTER is
     * absent, or when a JSONException occurs, such as a history without a trackType entry.
     */
    public static Double extractJitterMs(String trackType, JSONObject newestStats, JSONObject firstIndexStatsHistory) {
        Double jitterMs = 0.0;
        try {

            // An equal timestamp means this report was already counted, so its jitter is not
            // reported again.
            if (newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) && firstIndexStatsHistory.getJSONObject(trackType).has("timestamp_out") &&
                    newestStats.getLong(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) == firstIndexStatsHistory.getJSONObject(trackType).getLong("timestamp_out")) {
                return jitterMs;
            } else if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("JITTER"))) {
                return jitterMs;
            } else {
                jitterMs = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("JITTER")) * 1000.0;
                return jitterMs;
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jitterMs;
    }

    /**
     * Computes PLI and NACK counts for an inbound video stream. Each count is the report's counter
     * minus a starting value from firstStatsHistory's VIDEO entry (0 when that history is null or
     * lacks the key), and each delta subtracts the total stored in statsHistory's VIDEO entry.
     * Example: PLI 7 in the report, no starting value and 5 stored give pliCount 7 and
     * deltaPliCount 2.
     */
    public static void buildPliNackInStats(JSONObject newestStats, JSONObject statsHistory, JSONObject firstStatsHistory) {
        JSONObject pliNackStats = new JSONObject();
        try {
            // When either counter is missing, the values stored at statsHistory's top level are
            // echoed with deltas of 0.
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("PLI")) || !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("NACK"))) {
                WebRtcUtils.putQuietly(pliNackStats, "pliCount", statsHistory.get("total_pli_sent_in"));
                WebRtcUtils.putQuietly(pliNackStats, "nackCount", statsHistory.get("total_nack_sent_in"));
                WebRtcUtils.putQuietly(pliNackStats, "deltaPliCount", 0);
                WebRtcUtils.putQuietly(pliNackStats, "deltaNackCount", 0);
                return;
            } else {
                int pli = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("PLI")) - (firstStatsHistory != null && firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).has("total_pli_sent_in") ? firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_pli_sent_in") : 0);
                int nack = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("NACK")) - (firstStatsHistory != null && firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).has("total_nack_sent_in") ? firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_nack_sent_in") : 0);

                WebRtcUtils.putQuietly(pliNackStats, "pliCount", pli);
                WebRtcUtils.putQuietly(pliNackStats, "nackCount", nack);
                WebRtcUtils.putQuietly(pliNackStats, "deltaPliCount", pli - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_pli_sent_in"));
                WebRtcUtils.putQuietly(pliNackStats, "deltaNackCount", nack - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_nack_sent_in"));

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Outbound counterpart of buildPliNackInStats, using the total_pli_received_out and
     * total_nack_received_out keys in place of the _sent_in ones; the arithmetic and the fallback
     * are the same.
     */
    public static void buildPliNackOutStats(JSONObject newestStats, JSONObject statsHistory, JSONObject firstStatsHistory) {
        JSONObject pliNackStats = new JSONObject();
        try {
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("PLI")) || !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("NACK"))) {
                WebRtcUtils.putQuietly(pliNackStats, "pliCount", statsHistory.get("total_pli_received_out"));
                WebRtcUtils.putQuietly(pliNackStats, "nackCount", statsHistory.get("total_nack_received_out"));
                WebRtcUtils.putQuietly(pliNackStats, "deltaPliCount", 0);
                WebRtcUtils.putQuietly(pliNackStats, "deltaNackCount", 0);

            } else {
                int pli = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("PLI")) - (firstStatsHistory != null && firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).has("total_pli_received_out") ? firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_pli_received_out") : 0);
                int nack = newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("NACK")) - (firstStatsHistory != null && firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).has("total_nack_received_out") ? firstStatsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_nack_received_out") : 0);


                WebRtcUtils.putQuietly(pliNackStats, "pliCount", pli);
                WebRtcUtils.putQuietly(pliNackStats, "nackCount", nack);
                WebRtcUtils.putQuietly(pliNackStats, "deltaPliCount", pli - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_pli_received_out"));
                WebRtcUtils.putQuietly(pliNackStats, "deltaNackCount", nack - statsHistory.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getInt("total_nack_received_out"));

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Collects an encoder's quality-limitation reason, resolution-change count and per-reason
     * durations. The reason is null and the count 0 when absent, and durations is null when the
     * report has no such object.
     */
    public static JSONObject buildQualityLimitation(JSONObject newestStats) {
        JSONObject jsonQualityLimitationStats = new JSONObject();
        try {
            String qualityLimitationReason = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("QUALITY_LIMITATION_REASON")) ? newestStats.getString(WebRtcUtils.createStatsKeyNames().getString("QUALITY_LIMITATION_REASON")) : null;
            int qualityLimitationResolutionChanges = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("QUALITY_LIMITATION_RESOLUTION_CHANGES")) ? newestStats.getInt(WebRtcUtils.createStatsKeyNames().getString("QUALITY_LIMITATION_RESOLUTION_CHANGES")) : 0;
            // The cast requires QUALITY_LIMITATION_DURATIONS to be a JSON object; any other type
            // throws ClassCastException, which the JSONException handler does not catch.
            JSONObject qualityLimitationDurations = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("QUALITY_LIMITATION_DURATIONS")) ? (JSONObject) newestStats.get(WebRtcUtils.createStatsKeyNames().getString("QUALITY_LIMITATION_DURATIONS")) : null;
            if (qualityLimitationDurations != null) {
                for (Iterator<String> it = qualityLimitationDurations.keys(); it.hasNext(); ) {
                    String key = it.next();
                    try {
                        // The durations object is the one stored inside newestStats, so values are
                        // rescaled in place and the caller's report changes too. getInt truncates,
                        // and only values above 1000 are divided: 2500 becomes 2, while 900 stays
                        // 900.
                        if (qualityLimitationDurations.getInt(key) > 1000)
                            qualityLimitationDurations.put(key, qualityLimitationDurations.getInt(key) / 1000);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            }
            WebRtcUtils.putQuietly(jsonQualityLimitationStats, "reason", qualityLimitationReason);
            WebRtcUtils.putQuietly(jsonQualityLimitationStats, "durations", qualityLimitationDurations);
            WebRtcUtils.putQuietly(jsonQualityLimitationStats, "resolutionChanges", qualityLimitationResolutionChanges);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonQualityLimitationStats;
    }

    /**
     * Returns width, height and framerate for a video report. Width and height are copied as
     * stored; framerate goes through optInt, so 29.97 becomes 29 and an absent value 0. If either
     * dimension is missing all three are null, so a size with only one side is never produced.
     */
    public static JSONObject buildFrameSize(JSONObject newestStats) {
        JSONObject jsonVideoFrameObject = new JSONObject();
        try {
            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("FRAME_HEIGHT")) || !newestStats.has(WebRtcUtils.createStatsKeyNames().getString("FRAME_WIDTH"))) {
                WebRtcUtils.putQuietly(jsonVideoFrameObject, "width", null);
                WebRtcUtils.putQuietly(jsonVideoFrameObject, "height", null);
                WebRtcUtils.putQuietly(jsonVideoFrameObject, "framerate", null);
                return jsonVideoFrameObject;
            } else {
                Object width = newestStats.get(WebRtcUtils.createStatsKeyNames().getString("FRAME_WIDTH"));
                WebRtcUtils.putQuietly(jsonVideoFrameObject, "width", width);
                Object height = newestStats.get(WebRtcUtils.createStatsKeyNames().getString("FRAME_HEIGHT"));
                WebRtcUtils.putQuietly(jsonVideoFrameObject, "height", height);

                int FPS = newestStats.optInt(WebRtcUtils.createStatsKeyNames().getString("FRAMES_PER_SECOND"), 0);
                WebRtcUtils.putQuietly(jsonVideoFrameObject, "framerate", FPS);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonVideoFrameObject;

    }

    /**
     * Computes the candidate pair's round-trip time in milliseconds with a running total and
     * measurement count. statsHistory.data must hold total_rtt_connectivity_ms in both branches,
     * because the fallback sum is computed before the report's own total is considered; a missing
     * stored total throws and leaves the result empty.
     */
    public static JSONObject buildConnectivityRtt(JSONObject newestStats, JSONObject statsHistory) {
        JSONObject jsonConnectionRtt = new JSONObject();
        try {

            if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("CURRENT_ROUND_TRIP_TIME"))) {
                WebRtcUtils.putQuietly(jsonConnectionRtt, "rtt", 0);
                // Without a current sample, rtt is 0 and the stored totals are passed through; the
                // measurement count defaults to 0 but the stored RTT total is required.
                WebRtcUtils.putQuietly(jsonConnectionRtt, "totalRTT", statsHistory.getJSONObject("data").getDouble("total_rtt_connectivity_ms"));
                WebRtcUtils.putQuietly(jsonConnectionRtt, "totalRTTMeasurements", statsHistory.getJSONObject("data").optDouble("total_rtt_connectivity_measure", 0));
                return jsonConnectionRtt;

            } else {

                // Seconds to milliseconds: 0.045 becomes about 45.0; the factor is a float literal
                // widened to double.
                double currentRoundTripTime = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("CURRENT_ROUND_TRIP_TIME")) * 1000.0f;
                Double rttConn = currentRoundTripTime;
                Double rttConnTotal = statsHistory.getJSONObject("data").getDouble("total_rtt_connectivity_ms") + currentRoundTripTime;
                Double connectivityRttMeasure = statsHistory.getJSONObject("data").optDouble("total_rtt_connectivity_measure", 0) + 1;

                // The report's TOTAL_ROUND_TRIP_TIME and RESPONSES_RECEIVED, when present, replace
                // the running sum and count. Example: 300 ms stored over 4 measurements and a new
                // 45 ms sample give 345 and 5 unless the report carries its own totals.
                Double rttConnTotalValue = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ROUND_TRIP_TIME")) ? (newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ROUND_TRIP_TIME")) * 1000.0f) - 0 : rttConnTotal;
                Double connectivityRttMeasureValue = newestStats.has(WebRtcUtils.createStatsKeyNames().getString("RESPONSES_RECEIVED")) ? newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("RESPONSES_RECEIVED")) - 0 : connectivityRttMeasure;


                WebRtcUtils.putQuietly(jsonConnectionRtt, "rtt", rttConn);
                WebRtcUtils.putQuietly(jsonConnectionRtt, "totalRTT", rttConnTotalValue);
                WebRtcUtils.putQuietly(jsonConnectionRtt, "totalRTTMeasurements", connectivityRttMeasureValue);

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonConnectionRtt;
    }

    /**
     * Computes the latest remote round-trip time in milliseconds and cumulative figures for one
     * stream. statsHistory may be null, in which case its cumulative offsets are 0; analyzeStats
     * passes the result of buildMediaStats with a null argument here, which is null.
     */
    public static JSONObject buildRemoteRttStats(JSONObject newestStats, String trackType, JSONObject statsHistory, JSONObject firstStatsHistory) {
        JSONObject jsonRemoteRttStats = new JSONObject();
        Boolean isRtt = false;
        try {
            // Both stored values in firstStatsHistory's trackType entry are required: a missing
            // one throws before any result is built, and the method then returns an empty object.
            Double outDelay = firstStatsHistory.getJSONObject(trackType).getDouble("total_rtt_ms_out");

            Double rttOutTotal = firstStatsHistory.getJSONObject(trackType).getDouble("total_rtt_measure_out");

            // Offsets from statsHistory are 0 when it is null or lacks the key.
            double totalRttOut = (statsHistory != null && statsHistory.getJSONObject(trackType).has("total_rtt_ms_out")) ? statsHistory.getJSONObject(trackType).getDouble("total_rtt_ms_out") : 0;

            double totalRttOutMeasure = (statsHistory != null && statsHistory.getJSONObject(trackType).has("total_rtt_measure_out")) ? statsHistory.getJSONObject(trackType).getDouble("total_rtt_measure_out") : 0;

            // Returned as is when there is no new round-trip measurement
            JSONObject unchangedRttStats = new JSONObject();
            WebRtcUtils.putQuietly(unchangedRttStats, "rtt", 0);
            WebRtcUtils.putQuietly(unchangedRttStats, "totalRTT", outDelay);
            WebRtcUtils.putQuietly(unchangedRttStats, "totalRTTMeasurements", rttOutTotal);

            // A report whose TIMESTAMP equals the stored timestamp_out is treated as already
            // counted and returns the unchanged figures.
            if (newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) && firstStatsHistory.getJSONObject(trackType).has("timestamp_out") && newestStats.getLong(WebRtcUtils.createStatsKeyNames().getString("TIMESTAMP")) == firstStatsHistory.getJSONObject(trackType).getLong("timestamp_out")) {
                return unchangedRttStats;
            } else if (!newestStats.has(WebRtcUtils.createStatsKeyNames().getString("ROUND_TRIP_TIME"))) {
                return unchangedRttStats;
            } else {
                if (newestStats.has(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ROUND_TRIP_TIME_MEASUREMENTS"))) {
                    isRtt = true;
                    double totalRttMeasure = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ROUND_TRIP_TIME_MEASUREMENTS"));
                    // A zero measurement count, or a count whose advance past the offset equals
                    // the stored count, means no new sample. Example: 4 stored, 4 in the report
                    // and an offset of 0 return the unchanged object.
                    if (totalRttMeasure == 0 || totalRttMeasure - totalRttOutMeasure == rttOutTotal) {
                        return unchangedRttStats;
                    }
                }

                // Without cumulative fields the new sample is added to the stored total and the
                // count rises by one.
                double currentRoundTripTime = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("ROUND_TRIP_TIME")) * 1000.0f;
                Double delayOut = currentRoundTripTime;
                Double rttOut = currentRoundTripTime + outDelay;
                Double rttOutMeasure = rttOutTotal + 1;

                // With cumulative fields present, totals come from the report minus the
                // statsHistory offsets, and TOTAL_ROUND_TRIP_TIME becomes required. Example:
                // ROUND_TRIP_TIME 0.05, TOTAL_ROUND_TRIP_TIME 0.4 and 5 measurements with offsets
                // of 0 give rtt 50, totalRTT 400 and 5 measurements.
                if (isRtt) {
                    rttOut = (newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ROUND_TRIP_TIME")) - totalRttOut) * 1000.0f;
                    rttOutMeasure = newestStats.getDouble(WebRtcUtils.createStatsKeyNames().getString("TOTAL_ROUND_TRIP_TIME_MEASUREMENTS")) - totalRttOutMeasure;
                }
                WebRtcUtils.putQuietly(jsonRemoteRttStats, "rtt", delayOut);
                WebRtcUtils.putQuietly(jsonRemoteRttStats, "totalRTT", rttOut);
                WebRtcUtils.putQuietly(jsonRemoteRttStats, "totalRTTMeasurements", rttOutMeasure);

            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonRemoteRttStats;
    }

    /**
     * Returns the relay protocol only for candidates whose CANDIDATE_TYPE is relay. Other types, a
     * missing RELAY_PROTOCOL, or a missing CANDIDATE_TYPE, which throws and is printed, all give
     * an empty string.
     */
    public static String getRelayProtocol(JSONObject stats) {
        String relayProtocol = "";
        try {
            String candidateType = stats.getString(WebRtcUtils.createStatsKeyNames().getString("CANDIDATE_TYPE"));
            if (candidateType == null || !candidateType.equals("relay")) {
                relayProtocol = "";
            } else {
                relayProtocol = stats.has(WebRtcUtils.createStatsKeyNames().getString("RELAY_PROTOCOL")) ? stats.getString(WebRtcUtils.createStatsKeyNames().getString("RELAY_PROTOCOL")) : "";
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return relayProtocol;
    }

    /**
     * Two-field variant of buildCodecDetails used for video codecs: clock rate and MIME type only,
     * each null when absent.
     */
    public static JSONObject buildCodecSummary(JSONObject receivedStats) {
        JSONObject rtpCodecSummary = new JSONObject();
        try {
            WebRtcUtils.putQuietly(rtpCodecSummary, "clock_rate", receivedStats.has(WebRtcUtils.createStatsKeyNames().getString("CLOCK_RATE")) ? receivedStats.get(WebRtcUtils.createStatsKeyNames().getString("CLOCK_RATE")) : null);
            WebRtcUtils.putQuietly(rtpCodecSummary, "mime_type", receivedStats.has(WebRtcUtils.createStatsKeyNames().getString("MIME_TYPE")) ? receivedStats.get(WebRtcUtils.createStatsKeyNames().getString("MIME_TYPE")) : null);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return rtpCodecSummary;
    }

    /**
     * Builds a mutable HashSet of the arguments, presized by CapacityHelper.capacityFor for the
     * argument count. Equal elements collapse to one and iteration order is not kept, unlike the
     * LinkedHashSet case of setOfElements.
     */
    public static HashSet newHashSetOf(Object... elements) {
        HashSet set = new HashSet<>(CapacityHelper.capacityFor(elements.length));
        ArrayHelper.addAllTo(elements, set);
        return set;
    }

    /**
     * Returns a new object with an AUDIO and a VIDEO entry for one stream: the entry stored under
     * trackId in dualStatsRep's matching map, or a WebRtcUtils default picked by direction
     * (inbound defaults for the INBOUND name, outbound ones for anything else). A null
     * dualStatsRep returns null.
     */
    public static JSONObject buildMediaStats(JSONObject dualStatsRep, String trackId, String direction) {
        if (dualStatsRep == null) {
            return null;
        }
        JSONObject dualStats = new JSONObject();
        try {
            // dualStatsRep must contain both AUDIO and VIDEO maps; if one is missing the
            // JSONException is printed and the object is returned holding only what was put before
            // it.
            JSONObject audioInfo = dualStatsRep.getJSONObject(WebRtcUtils.createTrackStateNames().getString("AUDIO")).has(trackId) ? dualStatsRep.getJSONObject(WebRtcUtils.createTrackStateNames().getString("AUDIO")).getJSONObject(trackId) : null;

            if (audioInfo == null)
                audioInfo = direction.equals(WebRtcUtils.createDirectionNames().getString("INBOUND")) ? WebRtcUtils.createInboundAudioStats() : WebRtcUtils.createOutboundAudioStats();
            // Stored entries are put by reference, so changes made later to the returned entries
            // also reach dualStatsRep; keys added at the wrapper's top level stay on the wrapper.
            dualStats.put(WebRtcUtils.createTrackStateNames().getString("AUDIO"), audioInfo);
            JSONObject videoInfo = dualStatsRep.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).has(trackId) ? dualStatsRep.getJSONObject(WebRtcUtils.createTrackStateNames().getString("VIDEO")).getJSONObject(trackId) : null;
            videoInfo = videoInfo != null ? videoInfo : direction.equals(WebRtcUtils.createDirectionNames().getString("INBOUND")) ? WebRtcUtils.createInboundVideoStats() : WebRtcUtils.createOutboundVideoStats();
            dualStats.put(WebRtcUtils.createTrackStateNames().getString("VIDEO"), videoInfo);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return dualStats;
    }

    /**
     * Another table of three rows of three float coefficients; like lmsMatrix, only the outer
     * reference is final.
     */
    public static final float[][] lmsToXyzMatrix = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * Three scale factors that labToArgb multiplies into x, y and z, in that order.
     */
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f},
    };
    /**
     * A single instance created when the class loads and shared by every user of the field.
     */
    public static final MarkerToken NO_OWNER = new MarkerToken("NO_OWNER", 16);

    /**
     * Maps an 8-bit channel value to a 0 to 100 scale using the piecewise sRGB curve: after
     * dividing by 255, values at or below 0.04045 are divided by 12.92, larger ones pass through
     * ((v + 0.055) / 1.055)^2.4. Example: 255 gives 100, 0 gives 0 and 128 gives about 21.6.
     * Inputs are not clamped, so values above 255 exceed 100.
     */
    public static float toLinearLuminance(int x) {
        float normalized = (float) x / 255.0f;
        return normalized <= 0.04045f ? (normalized / 12.92f) * 100.0f : (float) Math.pow((double) ((normalized + 0.055f) / 1.055f), 2.4f) * 100.0f;
    }

    /**
     * Evaluates ((16 + 50) / 116)^3 * 100, about 18.42, which matches the y that labToArgb
     * computes for an input of 50.
     */
    public static float midGreyLuminance() {
        return (float) Math.pow((16.0 + 50) / 116.0, 3) * 100.0F;
    }

    /**
     * Turns a lightness value into a packed ARGB colour through ColorMath.xyzToArgb. Inputs below
     * 1 and above 99 return two fixed packed values without conversion. In between, x, y and z all
     * derive from ((lstar + 16) / 116)^3 and are scaled by d65WhitePoint. Example: 50 gives
     * 0.18419 for each, scaled to about 17.51, 18.42 and 20.06.
     */
    public static int labToArgb(float lstar) {
        if (lstar < 1.0f) {
            return -16777216;
        } else if (lstar > 99.0f) {
            return -1;
        } else {
            float l_ = (lstar + 16.0f) / 116.0f;
            float l_3 = l_ * l_ * l_;
            // y switches on lstar while x and z switch on the cube, but the two tests meet at the
            // same point, since ((8 + 16) / 116)^3 is about 0.008856; below it all three use the
            // linear form, which equals lstar / 903.2963.
            float y = lstar > 8.0f ? l_ * l_ * l_ : lstar / 903.2963f;
            float x;
            if (l_3 > 0.008856452f) {
                x = l_3;
            } else {
                x = (116.0f * l_ - 16.0f) / 903.2963f;
            }

            float z;
            if (l_3 > 0.008856452f) {
                z = l_3;
            } else {
                z = (116.0f * l_ - 16.0f) / 903.2963f;
            }

            return ColorMath.xyzToArgb(x * d65WhitePoint[0], y * d65WhitePoint[1], z * d65WhitePoint[2]);
        }
    }

    /**
     * Picks the set shape by argument count: none gives the shared EmptySets.INSTANCE, one gives
     * Collections.singleton, which cannot be modified, and more give a LinkedHashSet that keeps
     * first-seen order and drops later duplicates and can be modified.
     */
    public static Set setOfElements(Object... elements) {
        Set empty;
        if (elements.length > 0) {
            if (elements.length != 0) {
                if (elements.length != 1) {
                    LinkedHashSet linkedSet = new LinkedHashSet<>(CapacityHelper.capacityFor(elements.length));
                    empty = linkedSet;
                    ArrayHelper.addAllTo(elements, linkedSet);
                } else {
                    empty = Collections.singleton(elements[0]);
                    NullChecks.checkNotNullExpressionValue(empty, "singleton(element)");
                }
            } else {
                empty = EmptySets.INSTANCE;
            }
        } else {
            empty = EmptySets.INSTANCE;
        }
        return empty;
    }

    /**
     * Passes the coroutine made by createCoroutine from block, receiver and completion through
     * interceptContinuation, then resumes it with UnitValue.INSTANCE.
     */
    public static void runSuspendBlock(BinaryOperation block, Continuation3 receiver, Continuation3 completion) {
        try {
            DispatchHelper.resumeCancellableWith(SupportUtils.interceptContinuation(SupportUtils.createCoroutine(receiver, completion, block)), UnitValue.INSTANCE, null);
        } catch (Throwable e) {
            // Any Throwable from these steps is delivered to completion as a failure result and
            // then rethrown, so both the completion and the caller see it.
            completion.resumeWith(ResultHelper.createFailure(e));
            throw e;
        }
    }

    // Bit 1 of defaultsMask replaces sticky with false; bit 2 is passed on as a flag
    public static StateHandle createStateHolder(StateHolderFactory factory, boolean sticky, StateOptions options, int defaultsMask) {
        // Example: defaultsMask 3 passes sticky as false and the flag as true, while mask 0 passes
        // sticky unchanged and false. Bits above the lowest two are ignored. factory must be a
        // StateHolderFactoryImpl, or the cast throws ClassCastException.
        boolean stickyValue = (defaultsMask & 1) != 0 ? false : sticky;
        boolean secondDefaultUsed = (defaultsMask & 2) != 0;
        return ((StateHolderFactoryImpl) factory).create(stickyValue, secondDefaultUsed, options);
    }

    /**
     * Applies one boolean to window layout in two ways by API level. From API 30 it is forwarded
     * to WindowInsetsHelper2.setDecorFitsSystemWindows; below that, the three layout flags are
     * cleared when enabled is true and set when false.
     */
    public static void setLightStatusBars(Window window, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper2.setDecorFitsSystemWindows(window, enabled);
        } else {
            View decorView = window.getDecorView();
            // The current flags are read first so that only the three layout bits change. Example:
            // flags 0x702 with enabled true become 0x002, and 0x002 with enabled false becomes
            // 0x702.
            int lSDFlags = decorView.getSystemUiVisibility();
            // 0x700: SYSTEM_UI_FLAG_LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            if (enabled) {
                decorView.setSystemUiVisibility(lSDFlags & ~0x700);
            } else {
                decorView.setSystemUiVisibility(lSDFlags | 0x700);
            }
        }
    }


}

/*
 * Static helpers for three separate jobs, plus abstract members that subclasses supply. The first
 * job builds org.json lookup tables of stats type and key names, and templates of zeroed
 * per-direction audio and video stats. Every JSON write goes through putQuietly. The second job is
 * Rect geometry for directional focus search. These methods share the direction codes 17, 33, 66
 * and 130 and throw IllegalArgumentException for any other code, and isBetterFocusCandidate builds
 * on isInBeam and getGapInDirection. The third job is one layout step that stretches a child
 * between two anchors, alongside small equality, flag and argument checks.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Rect;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the two public static fields, the class holds no state. Every helper is static and
 * can be called without an instance; only the abstract members at the end need a subclass.
 */
public abstract class WebRtcUtils implements StatsSource, FormatVisitor {
    public static final SharedHelper sharedHelper = new SharedHelper();
    public static final boolean[] flags = new boolean[3];

    /**
     * Maps upper-case constant names to the lowercase, hyphenated stats report type strings, for
     * example CANDIDATE_PAIR to candidate-pair. Each call returns a fresh object, so a caller that
     * edits it does not affect later calls.
     */
    public static JSONObject createStatsTypeNames() {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "CANDIDATE_PAIR", "candidate-pair");
        WebRtcUtils.putQuietly(jSONObject, "CODEC", "codec");
        WebRtcUtils.putQuietly(jSONObject, "INBOUND_RTP", "inbound-rtp");
        WebRtcUtils.putQuietly(jSONObject, "LOCAL_CANDIDATE", "local-candidate");
        WebRtcUtils.putQuietly(jSONObject, "MEDIA_SOURCE", "media-source");
        WebRtcUtils.putQuietly(jSONObject, "OUTBOUND_RTP", "outbound-rtp");
        WebRtcUtils.putQuietly(jSONObject, "REMOTE_CANDIDATE", "remote-candidate");
        WebRtcUtils.putQuietly(jSONObject, "REMOTE_INBOUND_RTP", "remote-inbound-rtp");
        WebRtcUtils.putQuietly(jSONObject, "REMOTE_OUTBOUND_RTP", "remote-outbound-rtp");
        WebRtcUtils.putQuietly(jSONObject, "TRACK", "track");
        return jSONObject;
    }

    /**
     * Maps constant names to the camelCase stats field names. Some constants differ from their
     * values, for example PLI to pliCount and TOTAL_ROUND_TRIP_TIME_MEASUREMENTS to
     * roundTripTimeMeasurements, so look values up through this table rather than deriving them
     * from the constant.
     */
    public static JSONObject createStatsKeyNames() {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "AUDIO_LEVEL", "audioLevel");
        WebRtcUtils.putQuietly(jSONObject, "AVAILABLE_OUTGOING_BITRATE", "availableOutgoingBitrate");
        WebRtcUtils.putQuietly(jSONObject, "AVAILABLE_INCOMING_BITRATE", "availableIncomingBitrate");
        WebRtcUtils.putQuietly(jSONObject, "BYTES_RECEIVED", "bytesReceived");
        WebRtcUtils.putQuietly(jSONObject, "BYTES_SENT", "bytesSent");
        WebRtcUtils.putQuietly(jSONObject, "CANDIDATE_TYPE", "candidateType");
        WebRtcUtils.putQuietly(jSONObject, "CHANNELS", "channels");
        WebRtcUtils.putQuietly(jSONObject, "CLOCK_RATE", "clockRate");
        WebRtcUtils.putQuietly(jSONObject, "CODEC_ID", "codecId");
        WebRtcUtils.putQuietly(jSONObject, "CURRENT_ROUND_TRIP_TIME", "currentRoundTripTime");
        WebRtcUtils.putQuietly(jSONObject, "ROUND_TRIP_TIME", "roundTripTime");
        WebRtcUtils.putQuietly(jSONObject, "FRACTION_LOST", "fractionLost");
        WebRtcUtils.putQuietly(jSONObject, "FRAME_HEIGHT", "frameHeight");
        WebRtcUtils.putQuietly(jSONObject, "FRAME_WIDTH", "frameWidth");
        WebRtcUtils.putQuietly(jSONObject, "QUALITY_LIMITATION_REASON", "qualityLimitationReason");
        WebRtcUtils.putQuietly(jSONObject, "QUALITY_LIMITATION_DURATIONS", "qualityLimitationDurations");
        WebRtcUtils.putQuietly(jSONObject, "QUALITY_LIMITATION_RESOLUTION_CHANGES", "qualityLimitationResolutionChanges");
        WebRtcUtils.putQuietly(jSONObject, "ID", "id");
        WebRtcUtils.putQuietly(jSONObject, "JITTER", "jitter");
        WebRtcUtils.putQuietly(jSONObject, "KIND", "kind");
        WebRtcUtils.putQuietly(jSONObject, "MEDIA_TYPE", "mediaType");
        WebRtcUtils.putQuietly(jSONObject, "MIME_TYPE", "mimeType");
        WebRtcUtils.putQuietly(jSONObject, "LOCAL_CANDIDATE_ID", "localCandidateId");
        WebRtcUtils.putQuietly(jSONObject, "NETWORK_TYPE", "networkType");
        WebRtcUtils.putQuietly(jSONObject, "RELAY_PROTOCOL", "relayProtocol");
        WebRtcUtils.putQuietly(jSONObject, "NOMINATED", "nominated");
        WebRtcUtils.putQuietly(jSONObject, "PACKETS_LOST", "packetsLost");
        WebRtcUtils.putQuietly(jSONObject, "PACKETS_RECEIVED", "packetsReceived");
        WebRtcUtils.putQuietly(jSONObject, "PACKETS_SENT", "packetsSent");
        WebRtcUtils.putQuietly(jSONObject, "PROTOCOL", "protocol");
        WebRtcUtils.putQuietly(jSONObject, "PORT", "port");
        WebRtcUtils.putQuietly(jSONObject, "REMOTE_CANDIDATE_ID", "remoteCandidateId");
        WebRtcUtils.putQuietly(jSONObject, "REMOTE_SOURCE", "remoteSource");
        WebRtcUtils.putQuietly(jSONObject, "RESPONSES_RECEIVED", "responsesReceived");
        WebRtcUtils.putQuietly(jSONObject, "SDP_FMTP_LINE", "sdpFmtpLine");
        WebRtcUtils.putQuietly(jSONObject, "SSRC", "ssrc");
        WebRtcUtils.putQuietly(jSONObject, "SELECTED", "selected");
        WebRtcUtils.putQuietly(jSONObject, "STATE", "state");
        WebRtcUtils.putQuietly(jSONObject, "TIMESTAMP", "timestamp");
        WebRtcUtils.putQuietly(jSONObject, "TOTAL_ROUND_TRIP_TIME", "totalRoundTripTime");
        WebRtcUtils.putQuietly(jSONObject, "TOTAL_ROUND_TRIP_TIME_MEASUREMENTS", "roundTripTimeMeasurements");
        WebRtcUtils.putQuietly(jSONObject, "TYPE", "type");
        WebRtcUtils.putQuietly(jSONObject, "DECODER_IMPLEMENTATION", "decoderImplementation");
        WebRtcUtils.putQuietly(jSONObject, "ENCODER_IMPLEMENTATION", "encoderImplementation");
        WebRtcUtils.putQuietly(jSONObject, "FRAMES_DECODED", "framesDecoded");
        WebRtcUtils.putQuietly(jSONObject, "FRAMES_ENCODED", "framesEncoded");
        WebRtcUtils.putQuietly(jSONObject, "FRAMES_PER_SECOND", "framesPerSecond");
        WebRtcUtils.putQuietly(jSONObject, "TOTAL_DECODE_TIME", "totalDecodeTime");
        WebRtcUtils.putQuietly(jSONObject, "TOTAL_ENCODE_TIME", "totalEncodeTime");
        WebRtcUtils.putQuietly(jSONObject, "PLI", "pliCount");
        WebRtcUtils.putQuietly(jSONObject, "NACK", "nackCount");
        WebRtcUtils.putQuietly(jSONObject, "CONCEALMENT_EVENTS", "concealmentEvents");
        WebRtcUtils.putQuietly(jSONObject, "INSERTED_SAMPLES_FOR_DECELARATION", "insertedSamplesForDeceleration");
        WebRtcUtils.putQuietly(jSONObject, "REMOVED_SAMPLES_FOR_ACCELARATION", "removedSamplesForAcceleration");
        WebRtcUtils.putQuietly(jSONObject, "PAUSE_COUNT", "pauseCount");
        WebRtcUtils.putQuietly(jSONObject, "TOTAL_PAUSES_DURATION", "totalPausesDuration");
        WebRtcUtils.putQuietly(jSONObject, "FREEZE_COUNT", "freezeCount");
        WebRtcUtils.putQuietly(jSONObject, "TOTAL_FREEZES_DURATION", "totalFreezesDuration");
        return jSONObject;
    }

    /**
     * Builds the starting record for one inbound audio stream. Counters start at 0 and identifier
     * strings start empty. Fields put with null are absent from the result, because org.json
     * removes a key when the value put for it is null.
     */
    public static JSONObject createInboundAudioStats() {
        JSONObject jSONObject = new JSONObject();
        try {
            WebRtcUtils.putQuietly(jSONObject, "codec_id_in", "");
            JSONObject jSONObject2 = new JSONObject();
            // All three codec fields are null here, so codec_in ends up as an empty object rather
            // than an object with null members.
            WebRtcUtils.putQuietly(jSONObject2, "mime_type", null);
            WebRtcUtils.putQuietly(jSONObject2, "clock_rate", null);
            WebRtcUtils.putQuietly(jSONObject2, "sdp_fmtp_line", null);
            WebRtcUtils.putQuietly(jSONObject, "codec_in", jSONObject2);
            WebRtcUtils.putQuietly(jSONObject, "delta_jitter_ms_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_rtt_ms_out", null);
            WebRtcUtils.putQuietly(jSONObject, "total_rtt_ms_out", 0);
            WebRtcUtils.putQuietly(jSONObject, "total_rtt_measure_out", 0);
            WebRtcUtils.putQuietly(jSONObject, "percent_packets_lost_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_packets_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_packets_lost_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "total_packets_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "total_packets_lost_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "total_KBytes_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_KBytes_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_kbs_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "timestamp_in", null);
            WebRtcUtils.putQuietly(jSONObject, "mos_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "mos_emodel_in", 0);
            WebRtcUtils.putQuietly(jSONObject, "ssrc", "");
            WebRtcUtils.putQuietly(jSONObject, "total_concealment_events", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_concealment_events", 0);
            WebRtcUtils.putQuietly(jSONObject, "total_inserted_samples_for_decelaration", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_inserted_samples_for_decelaration", 0);
            WebRtcUtils.putQuietly(jSONObject, "total_removed_samples_for_accelaration", 0);
            WebRtcUtils.putQuietly(jSONObject, "delta_removed_samples_for_accelaration", 0);
            // createDirectionNames is the only call in this method declared to throw
            // JSONException. That is why this method alone wraps its body in try/catch.
            WebRtcUtils.putQuietly(jSONObject, "direction", WebRtcUtils.createDirectionNames().getString("INBOUND"));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Inbound video counterpart of createInboundAudioStats. It adds a size_in object and decoder,
     * NACK and PLI counters. Unlike the audio version, a JSONException from the direction lookup
     * propagates to the caller.
     */
    public static JSONObject createInboundVideoStats() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "codec_id_in", "");
        JSONObject jSONObject2 = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject2, "width", null);
        WebRtcUtils.putQuietly(jSONObject2, "height", null);
        WebRtcUtils.putQuietly(jSONObject2, "framerate", null);
        WebRtcUtils.putQuietly(jSONObject, "size_in", jSONObject2);
        JSONObject jSONObject3 = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject3, "mime_type", null);
        WebRtcUtils.putQuietly(jSONObject3, "clock_rate", null);
        WebRtcUtils.putQuietly(jSONObject, "codec_in", jSONObject3);
        // A single boxed zero is reused for every counter; putting it does not share any mutable
        // state, because Integer is immutable.
        Integer zero = 0;
        WebRtcUtils.putQuietly(jSONObject, "delta_jitter_ms_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "percent_packets_lost_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_packets_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_packets_lost_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_packets_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_packets_lost_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_KBytes_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_KBytes_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_kbs_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "decoder_in", null);
        WebRtcUtils.putQuietly(jSONObject, "delta_ms_decode_frame_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_frames_decoded_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_time_decoded_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_nack_sent_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_pli_sent_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_nack_sent_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_pli_sent_in", zero);
        WebRtcUtils.putQuietly(jSONObject, "ssrc", "");
        WebRtcUtils.putQuietly(jSONObject, "direction", WebRtcUtils.createDirectionNames().getString("INBOUND"));
        return jSONObject;
    }

    /**
     * Outbound audio template. It mirrors the inbound audio layout with _out suffixes, adds
     * level_out, and drops the concealment and sample-adjustment counters.
     */
    public static JSONObject createOutboundAudioStats() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Integer zero = 0;
        WebRtcUtils.putQuietly(jSONObject, "level_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "codec_id_out", "");
        JSONObject jSONObject2 = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject2, "mime_type", null);
        WebRtcUtils.putQuietly(jSONObject2, "clock_rate", null);
        WebRtcUtils.putQuietly(jSONObject2, "sdp_fmtp_line", null);
        WebRtcUtils.putQuietly(jSONObject, "codec_out", jSONObject2);
        WebRtcUtils.putQuietly(jSONObject, "delta_jitter_ms_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_rtt_ms_out", null);
        WebRtcUtils.putQuietly(jSONObject, "total_rtt_ms_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_rtt_measure_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "percent_packets_lost_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_packets_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_packets_lost_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_packets_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_packets_lost_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_KBytes_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_KBytes_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_kbs_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "timestamp_out", null);
        WebRtcUtils.putQuietly(jSONObject, "mos_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "mos_emodel_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "ssrc", "");
        WebRtcUtils.putQuietly(jSONObject, "direction", WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
        return jSONObject;
    }

    /**
     * Outbound video template with encoder and NACK/PLI-received counters. It is the only template
     * with a limitation_out object.
     */
    public static JSONObject createOutboundVideoStats() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "codec_id_out", "");
        JSONObject jSONObject2 = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject2, "width", null);
        WebRtcUtils.putQuietly(jSONObject2, "height", null);
        WebRtcUtils.putQuietly(jSONObject2, "framerate", null);
        WebRtcUtils.putQuietly(jSONObject, "size_out", jSONObject2);
        JSONObject jSONObject3 = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject3, "mime_type", null);
        WebRtcUtils.putQuietly(jSONObject3, "clock_rate", null);
        WebRtcUtils.putQuietly(jSONObject, "codec_out", jSONObject3);
        Integer zero = 0;
        WebRtcUtils.putQuietly(jSONObject, "delta_jitter_ms_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_rtt_ms_out", null);
        WebRtcUtils.putQuietly(jSONObject, "total_rtt_ms_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_rtt_measure_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "percent_packets_lost_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_packets_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_packets_lost_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_packets_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_packets_lost_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_KBytes_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_KBytes_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_kbs_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "encoder_out", null);
        WebRtcUtils.putQuietly(jSONObject, "delta_ms_encode_frame_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_time_encoded_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_frames_encoded_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_nack_received_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "delta_pli_received_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_nack_received_out", zero);
        WebRtcUtils.putQuietly(jSONObject, "total_pli_received_out", zero);
        // Because reason and durations are put as null, limitation_out starts with
        // resolutionChanges as its only key, set to 0.
        JSONObject jSONObject4 = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject4, "reason", null);
        WebRtcUtils.putQuietly(jSONObject4, "durations", null);
        WebRtcUtils.putQuietly(jSONObject4, "resolutionChanges", zero);
        WebRtcUtils.putQuietly(jSONObject, "limitation_out", jSONObject4);
        WebRtcUtils.putQuietly(jSONObject, "timestamp_out", null);
        WebRtcUtils.putQuietly(jSONObject, "ssrc", "");
        WebRtcUtils.putQuietly(jSONObject, "direction", WebRtcUtils.createDirectionNames().getString("OUTBOUND"));
        return jSONObject;
    }

    /**
     * Media kind names keyed by constant. AUDIO and VIDEO also appear in createTrackStateNames
     * with the same values.
     */
    public static JSONObject createMediaKindNames() {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "AUDIO", "audio");
        WebRtcUtils.putQuietly(jSONObject, "VIDEO", "video");
        WebRtcUtils.putQuietly(jSONObject, "NETWORK", "network");
        WebRtcUtils.putQuietly(jSONObject, "DATA", "data");
        return jSONObject;
    }

    /**
     * Mixes a state name, SUCCEEDED, with media kinds in one table.
     */
    public static JSONObject createTrackStateNames() {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "SUCCEEDED", "succeeded");
        WebRtcUtils.putQuietly(jSONObject, "AUDIO", "audio");
        WebRtcUtils.putQuietly(jSONObject, "VIDEO", "video");
        return jSONObject;
    }

    /**
     * Used by all four stats templates to fill the direction field, with INBOUND giving inbound
     * and OUTBOUND giving outbound. A new object is built on every call.
     */
    public static JSONObject createDirectionNames() {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "INBOUND", "inbound");
        WebRtcUtils.putQuietly(jSONObject, "OUTBOUND", "outbound");
        return jSONObject;
    }

    public static void createNetworkTypeMap() {
        JSONObject jSONObject = new JSONObject();
        WebRtcUtils.putQuietly(jSONObject, "0", "ETHERNET");
        WebRtcUtils.putQuietly(jSONObject, "2", "CELLULAR_5G");
        WebRtcUtils.putQuietly(jSONObject, "3", "WIFI");
        WebRtcUtils.putQuietly(jSONObject, "5", "CELLULAR_4G");
        WebRtcUtils.putQuietly(jSONObject, "10", "CELLULAR");
    }

    // Directions are the View focus constants: 17 left, 33 up, 66 right, 130 down.
    public static int getCenterDistanceInDirection(int n, Rect rect, Rect rect2) {
        // Measures along the axis across the direction of travel. Left (17) and right (66) fall
        // through to the vertical-centre comparison at the end, while up (33) and down (130)
        // compare horizontal centres.
        if (n != 17) {
            if (n == 33) {
                // Each centre uses integer division. For example, left 10 and width 41 give a
                // centre of 10 + 20 = 30.
                int n2 = rect.left + rect.width() / 2;
                int n3 = rect2.left;
                int width = rect2.width() / 2;
                return Math.abs(n2 - (n3 + width));
            }
            if (n != 66) {
                if (n != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                int n2 = rect.left + rect.width() / 2;
                int n3 = rect2.left;
                int width = rect2.width() / 2;
                return Math.abs(n2 - (n3 + width));
            }
        }
        // Example for direction 66: rect has top 0 and height 100, so its centre is 50; rect2 has
        // top 80 and height 40, so its centre is 100. The result is |50 − 100| = 50.
        int n2 = rect.top + rect.height() / 2;
        int n3 = rect2.top;
        int height = rect2.height() / 2;
        return Math.abs(n2 - (n3 + height));
    }

    /**
     * Gap from the source rect to the candidate along the direction of travel. Example for 66:
     * rect.right 100 and rect2.left 130 give 30. For up (33) and left (17) the operands are
     * swapped, so the source's leading edge is measured from the candidate's far edge.
     */
    public static int getGapInDirection(int n, Rect rect, Rect rect2) {
        int n2 = 0;
        int n3 = 0;
        if (n != 17) {
            if (n != 33) {
                if (n != 66) {
                    if (n != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    n2 = rect2.top;
                    n3 = rect.bottom;
                } else {
                    n2 = rect2.left;
                    n3 = rect.right;
                }
            } else {
                n2 = rect.top;
                n3 = rect2.bottom;
            }
        } else {
            n2 = rect.left;
            n3 = rect2.right;
        }
        // Overlapping or touching rects give a negative or zero difference, which is clamped to 0,
        // so the gap is never negative.
        return Math.max(0, n2 - n3);
    }

    // True when rect2 lies in the beam from rect in the given direction and beats rect3.
    public static boolean isBetterFocusCandidate(int n, Rect rect, Rect rect2, Rect rect3) {
        // Being in the beam outweighs every other test. A candidate outside the beam can never
        // beat one inside it.
        boolean rect2InBeam = isInBeam(n, rect, rect2);
        boolean rect3InBeam = isInBeam(n, rect, rect3);
        // Returns false when rect3 is already in the beam or rect2 is not, so only the case "rect2
        // in beam, rect3 out" continues.
        if (rect3InBeam || !rect2InBeam) {
            return false;
        }
        // For each direction, returns true when rect3 is not wholly beyond the source's leading
        // edge. Example for 17: rect.left 50 and rect3.right 60 give true, because rect3 reaches
        // past the source's left edge.
        if (n == 17) {
            if (rect.left < rect3.right) {
                return true;
            }
        } else if (n == 33) {
            if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (n == 66) {
            if (rect.right > rect3.left) {
                return true;
            }
        } else {
            if (n != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            if (rect.bottom > rect3.top) {
                return true;
            }
        }
        // For left and right, being in the beam is enough once rect3 lies wholly ahead, so no
        // distance comparison is made.
        if (n == 17 || n == 66) {
            return true;
        }
        // For up and down, compares the gap to rect2 against how far rect3's far edge lies beyond
        // the source.
        int gap = getGapInDirection(n, rect, rect2);
        int farEdgeDistance;
        if (n == 17) {
            farEdgeDistance = rect.left - rect3.left;
        } else if (n == 33) {
            farEdgeDistance = rect.top - rect3.top;
        } else if (n == 66) {
            farEdgeDistance = rect3.right - rect.right;
        } else if (n == 130) {
            farEdgeDistance = rect3.bottom - rect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Example for 130: rect.bottom 100 and rect2.top 120 give a gap of 20; rect3.bottom 200
        // gives a far-edge distance of 100; 20 < 100, so the result is true. The floor of 1 makes
        // a zero gap win when the far-edge distance is 0 or less.
        return gap < Math.max(1, farEdgeDistance);
    }

    /**
     * Tests whether rect2 overlaps rect on the axis across the direction of travel. For up and
     * down the horizontal spans are checked, and for left and right the vertical spans.
     */
    public static boolean isInBeam(int n, Rect rect, Rect rect2) {
        if (n != 17) {
            if (n == 33) {
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
            if (n != 66) {
                if (n != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
        }
        // The comparisons are inclusive, so touching edges count as overlap. For example, rect
        // spanning 0 to 100 and rect2 spanning 100 to 150 are in beam.
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    /**
     * Tests whether rect2, the candidate, lies in the given direction from rect, the source. Both
     * a leading-edge test and a trailing-edge test must hold.
     */
    public static boolean isInDirection(int n, Rect rect, Rect rect2) {
        if (n != 17) {
            if (n != 33) {
                if (n != 66) {
                    if (n != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    // For down, the candidate must start below the source's top, or begin at or
                    // below its bottom, and it must also end lower than the source ends. Example:
                    // source 0 to 100 and candidate 50 to 150 give true; candidate 50 to 90 gives
                    // false.
                    return (rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom;
                }
                return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
            }
            return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
        }
        return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
    }

    /**
     * Places a child between start and end anchors on each axis, but only when the parent's mode
     * on that axis is not 2 and the child's mode there is 4. Otherwise that axis is left with mode
     * −1.
     */
    public static void measureFlexChild(LayoutParams layoutParams, MeasureCallback measureCallback, ChildLayout childLayout) {
        // Both modes are reset first, so an axis that is skipped below reports −1 rather than a
        // value from an earlier pass.
        childLayout.widthMode = -1;
        childLayout.heightMode = -1;
        int parentWidthMode = layoutParams.modes[0];
        int[] childModes = childLayout.modes;
        // The horizontal pass uses index 0 of both mode arrays; the vertical pass below uses index
        // 1.
        if (parentWidthMode != 2 && childModes[0] == 4) {
            ChildMeasure childMeasure = childLayout.startMeasure;
            int start = childMeasure.size;
            // end is the parent width minus the end anchor's size. Example: width 500, start 20
            // and end size 30 give end 470 and a width of 450.
            int end = layoutParams.getWidth() - childLayout.endMeasure.size;
            // computeSpec runs for both anchors before applySize is called with the positions, so
            // each spec exists before a size is applied to it.
            childMeasure.spec = measureCallback.computeSpec(childMeasure);
            ChildMeasure childMeasure2 = childLayout.endMeasure;
            childMeasure2.spec = measureCallback.computeSpec(childMeasure2);
            measureCallback.applySize(childMeasure.spec, start);
            measureCallback.applySize(childMeasure2.spec, end);
            childLayout.widthMode = 2;
            childLayout.left = start;
            childLayout.width = end - start;
            int width = childLayout.width;
            int minWidth = childLayout.minWidth;
            // The width is clamped up to minWidth, so a child squeezed by its anchors keeps its
            // minimum. Example: with start 20 and end 470 the width is 450, but with minWidth 500
            // the width becomes 500 while left stays 20.
            if (width < minWidth) {
                childLayout.width = minWidth;
            }
        }
        int parentHeightMode = layoutParams.modes[1];
        if (parentHeightMode != 2 && childModes[1] == 4) {
            ChildMeasure childMeasure3 = childLayout.topMeasure;
            int top = childMeasure3.size;
            int bottom = layoutParams.getHeight() - childLayout.bottomMeasure.size;
            childMeasure3.spec = measureCallback.computeSpec(childMeasure3);
            ChildMeasure childMeasure4 = childLayout.bottomMeasure;
            childMeasure4.spec = measureCallback.computeSpec(childMeasure4);
            measureCallback.applySize(childMeasure3.spec, top);
            measureCallback.applySize(childMeasure4.spec, bottom);
            // The extra anchor is measured only when extraSpace is positive or visibility is 8,
            // which is View.GONE. It is placed at top plus extraSpace.
            if (childLayout.extraSpace > 0 || childLayout.visibility == 8) {
                ChildMeasure childMeasure5 = childLayout.extraMeasure;
                childMeasure5.spec = measureCallback.computeSpec(childMeasure5);
                measureCallback.applySize(childMeasure5.spec, childLayout.extraSpace + top);
            }
            childLayout.heightMode = 2;
            childLayout.top = top;
            childLayout.height = bottom - top;
            int height = childLayout.height;
            int minHeight = childLayout.minHeight;
            if (height < minHeight) {
                childLayout.height = minHeight;
            }
        }
    }

    /**
     * Lets table-building code call put without handling checked exceptions. On a JSONException
     * the stack trace is printed and the key is left unset, so callers never see the failure.
     */
    public static void putQuietly(JSONObject jSONObject, String str, Object obj) {
        try {
            jSONObject.put(str, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when every bit of n2 is set in n. Example: n 0b0110 with n2 0b0100 gives true,
     * with n2 0b1100 gives false. n2 of 0 always gives true.
     */
    public static final boolean hasFlag(int n, int n2) {
        return (n & n2) == n2;
    }

    /**
     * Combines the two JDK tests. A non-breaking space, U+00A0, fails isWhitespace but passes
     * isSpaceChar, so it counts here.
     */
    public static final boolean isSpaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * True when both arguments are the same reference, which includes both null. When only a is
     * null the result is false, and a.equals is never called on null.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Throws for a null argument and does nothing otherwise. Callers pass a value about to be
     * returned from a provider method.
     */
    public static void checkNotNullFromProvides(Object o) {
        if (o == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Throws IllegalArgumentException unless OooO0OO on an oo0o000 built with 2, 36 and 1 accepts
     * n. The message names the radix and appends a second oo0o000 built the same way.
     */
    public static void checkRadix(int n) {
        if (!new oo0o000(2, 36, 1).OooO0OO(n)) {
            StringBuilder message = MessageFormatter.buildIntSequence(n, "radix ", " was not in valid range ");
            message.append(new oo0o000(2, 36, 1));
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Tells whether a collection is ordered by a comparator equal to the one given. Collections
     * that are neither a SortedSet nor an ItemCollection always give false.
     */
    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        Comparator comparator2;
        // Calling getClass on each argument throws NullPointerException for null, before any other
        // work.
        comparator.getClass();
        collection.getClass();
        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            // A SortedSet reports a null comparator when it uses natural ordering.
            // NaturalOrder.INSTANCE stands in for that case, so an equal natural-order comparator
            // still matches.
            if (comparator2 == null) {
                comparator2 = NaturalOrder.INSTANCE;
            }
        } else {
            // An ItemCollection is read through a cast to ComparatorHolder, so any ItemCollection
            // that is not a ComparatorHolder fails with ClassCastException.
            if (!(collection instanceof ItemCollection)) {
                return false;
            }
            comparator2 = ((ComparatorHolder) ((ItemCollection) collection)).comparator;
        }
        return comparator.equals(comparator2);
    }

    /**
     * Identity hash in hex; it does not depend on the object's own hashCode, so overridden or
     * throwing hashCode methods do not affect it.
     */
    public static final String identityHexString(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Builds a description that does not fail when toString throws. PlainText values use toString
     * directly; anything else becomes text@hex, or class name@hex as a fallback.
     */
    public static final String safeToString(Continuation3 continuation3) {
        String str;
        if (continuation3 instanceof PlainText) {
            str = continuation3.toString();
        } else {
            Object result;
            try {
                // String concatenation calls toString on continuation3, so any Throwable it throws
                // is caught and turned into a failure result.
                result = continuation3 + "@" + identityHexString(continuation3);
            } catch (Throwable e) {
                result = ResultFactory.failure(e);
            }
            // When ResultInspector.exceptionOrNull reports a throwable, the class name replaces
            // the toString text, and the identity hex is kept.
            str = (String) (ResultInspector.exceptionOrNull(result) != null
                    ? continuation3.getClass().getName() + "@" + identityHexString(continuation3)
                    : result);
        }
        return str;
    }

    /**
     * Equal characters match at once. When z is false nothing further is tried, so case
     * differences count as mismatches.
     */
    public static final boolean equalsIgnoreCaseIf(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        // Example: 'a' and 'A' with z true both upper-case to 'A'. The lowercase-of-uppercase
        // comparison catches pairs whose uppercase forms differ but which fold to the same
        // lowercase letter.
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * None of the static helpers above calls these abstract members; subclasses supply them.
     */
    public abstract void onStart();

    public abstract boolean isActive();

    public abstract void setEnabled(boolean enabled);

    public abstract void setMuted(boolean muted);

    public abstract void stop();
}

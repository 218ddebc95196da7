/*
 * Chooses video encodings for a local track from localParams and the capture size. buildEncodings
 * returns an empty array when neither videoEncoding nor simulcast is set or a dimension is zero.
 * It returns a single encoding when simulcast is off, and otherwise a list of layers handed to
 * buildRids. The static preset objects supply the fallback encoding and the lower simulcast
 * layers, in a 16:9 and a 4:3 group. buildRids turns up to three layers into entries with a rid, a
 * scale-down factor and the layer's bitrate and framerate limits.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class SimulcastEncodings {

    public static final JSONObject widePresets = new JSONObject();
    public static final JSONObject standardPresets = new JSONObject();
    public static final JSONObject defaultPresets = new JSONObject();
    /**
     * Rid names are assigned by layer position, so at most three layers can be named.
     */
    public static final String[] RID_NAMES = {"q", "h", "f"};

    public static JSONArray buildEncodings(int width, int height, JSONObject localParams) {

        JSONArray global = new JSONArray();
        JSONObject videoEncoding = null;
        boolean useSimulcast = false;

        // A videoEncoding value that is not an object is logged and treated as absent, and
        // simulcast stays false when the key is missing.
        if (localParams.length() != 0) {
            if (localParams.has("videoEncoding")) {
                try {
                    videoEncoding = localParams.getJSONObject("videoEncoding");
                } catch (JSONException e) {
                    videoEncoding = null;
                    e.printStackTrace();
                }
            }
            if (localParams.has("simulcast"))
                useSimulcast = localParams.optBoolean("simulcast");
        }

        if (videoEncoding == null && !useSimulcast) {
            return global;
        }
        if (width == 0 || height == 0) {
            return global;
        }

        if (videoEncoding == null) {
            JSONArray preferencePresets = new JSONArray();

            // Pick the preset group closest to 16:9 or 4:3
            double aspectRatio = (double) Math.max(width, height) / Math.min(width, height);
            if (Math.abs(aspectRatio - 1.7777777777777777) < Math.abs(aspectRatio - 1.3333333333333333)) {
                Iterator<String> vectorKeys = widePresets.keys();
                while (vectorKeys.hasNext()) {
                    String key = vectorKeys.next();
                    try {
                        preferencePresets.put(widePresets.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Iterator<String> vectorKeys = standardPresets.keys();
                while (vectorKeys.hasNext()) {
                    String key = vectorKeys.next();
                    try {
                        preferencePresets.put(standardPresets.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            videoEncoding = null;
            try {
                videoEncoding = preferencePresets.getJSONObject(0);
                int longSide = Math.max(width, height);
                // Presets are walked in key order and the loop stops at the first whose width
                // reaches the long side; if none does, the last preset's encoding is kept.
                for (int i = 0; i < preferencePresets.length(); ++i) {
                    JSONObject preset = preferencePresets.getJSONObject(i);
                    videoEncoding = preset.getJSONObject("encoding");
                    int presetWidth = preset.getInt("width");
                    if (presetWidth >= longSide) break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Without simulcast the result is a one-element array holding the configured or chosen
        // encoding.
        if (!useSimulcast) {
            global.put(videoEncoding);
            return global;
        }

        JSONArray videoEncodings = new JSONArray();
        // The top layer is the full capture size with the chosen encoding's maxBitrate and
        // maxFramerate, so both keys must be present in it.
        JSONObject videoDescription = new JSONObject();
        try {
            videoDescription.put("width", width);
            videoDescription.put("height", height);
            JSONObject videoParams = new JSONObject();
            videoParams.put("maxBitrate", videoEncoding.get("maxBitrate"));
            videoParams.put("maxFramerate", videoEncoding.get("maxFramerate"));
            videoDescription.put("encoding", videoParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray presets = new JSONArray();
        JSONObject deviceInfo = videoDescription;

        try {
            int inputHeight = deviceInfo.getInt("height");
            int inputWidth = deviceInfo.getInt("width");
            double deviceAspectRatio = inputWidth > inputHeight ? (double) inputWidth / inputHeight : (double) inputHeight / inputWidth;
            // The same aspect test picks the lower layers: one wide preset for input near 16:9,
            // two standard presets for input near 4:3.
            if (Math.abs(deviceAspectRatio - 1.7777777777777777) < Math.abs(deviceAspectRatio - 1.3333333333333333)) {
                presets = new JSONArray();
                try {
                    presets.put(widePresets.get("h720p_w1280p"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                presets = new JSONArray();
                try {
                    presets.put(standardPresets.get("h144p_w176p"));
                    presets.put(standardPresets.get("h240p_w320p"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JSONObject firstEnc = presets.getJSONObject(0);
            JSONObject secondEnc = presets.length() > 1 ? presets.getJSONObject(1) : null;

            int longSide = Math.max(width, height);
            // Three layers need a long side of at least 960 and a second preset, which only the
            // 4:3 group supplies. For example 1280x960 gets two standard layers plus full size,
            // while 1280x720 falls through to the next branch.
            if (longSide >= 960 && secondEnc != null) {
                videoEncodings = new JSONArray();
                videoEncodings.put(firstEnc);
                videoEncodings.put(secondEnc);
                videoEncodings.put(videoDescription);
                return buildRids(width, height, videoEncodings);
            } else if (longSide >= 480) {
                videoEncodings = new JSONArray();
                String nineBySixteen = "oneSixNine";
                // A first preset whose aspectRatio equals "oneSixNine" is left out, leaving only
                // the full-size layer.
                if (!firstEnc.get("aspectRatio").equals(nineBySixteen)) {
                    videoEncodings.put(firstEnc);
                }
                videoEncodings.put(videoDescription);
                return buildRids(width, height, videoEncodings);
            } else {
                videoEncodings = new JSONArray();
                videoEncodings.put(videoDescription);
                return buildRids(width, height, videoEncodings);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when a JSONException interrupts layer selection, for instance when no
        // preset was found.
        return new JSONArray();
    }

    public static JSONArray buildRids(int sourceWidth, int sourceHeight, JSONArray encodings) {
        JSONArray rids = new JSONArray();
        // Because of the length check, more than three layers yield an empty result rather than a
        // partial one.
        for (int i = 0; i < encodings.length() && encodings.length() <= RID_NAMES.length; ++i) {
            try {
                JSONObject encoding = encodings.getJSONObject(i);
                int sourceScale = Math.min(sourceWidth, sourceHeight);
                int encodingScale = Math.min(encoding.getInt("width"), encoding.getInt("height"));
                String rid = RID_NAMES[i];
                JSONObject ridInfo = new JSONObject();
                JsonHelper.put(ridInfo, "rid", rid);
                // The factor divides the source's shorter side by the layer's shorter side. For
                // example, a 720-pixel source side and a 180-pixel layer side give 4.0, and the
                // full-size layer gives 1.0.
                JsonHelper.put(ridInfo, "scaleResolutionDownBy", (double) sourceScale / encodingScale);
                // getString requires these limits in the layer's encoding object. A layer missing
                // one is logged and skipped, and later layers keep their position-based rid.
                JsonHelper.put(ridInfo, "maxBitrate", encoding.getJSONObject("encoding").getString("maxBitrate"));
                JsonHelper.put(ridInfo, "maxFramerate", encoding.getJSONObject("encoding").getString("maxFramerate"));
                rids.put(ridInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rids;
    }

}

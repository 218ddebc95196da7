package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Decodes the "iceServers" of sdk-init-config: a JSON array of {url, username, credential},
 * sent as is or Base64-encoded.
 */
public final class PayloadDecoder {
    private PayloadDecoder() {
    }

    /** The servers, or an empty array when the payload holds none. */
    public static JSONArray decode(byte[] payload) {
        String text = new String(payload).trim();
        if (!text.startsWith("[")) {
            try {
                text = new String(Base64.decode(text, Base64.DEFAULT)).trim();
            } catch (IllegalArgumentException e) {
                return new JSONArray();
            }
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}

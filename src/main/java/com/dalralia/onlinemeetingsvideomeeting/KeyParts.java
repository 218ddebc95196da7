package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One error report: the error message (first) and when it was made (second, seconds since the
 * epoch), stored under the file name in {@link #tag}. toString gives the JSON that is written.
 */
public final class KeyParts {
    public final String first;
    public final Long second;
    public final String tag;

    public KeyParts(String errorMessage) {
        this.first = errorMessage;
        this.second = System.currentTimeMillis() / 1000;
        this.tag = "error_log_" + this.second;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", first);
            json.put("timestamp", second);
        } catch (JSONException ignored) {
            // Only a null key or a NaN throws here, and neither can occur.
        }
        return json.toString();
    }
}

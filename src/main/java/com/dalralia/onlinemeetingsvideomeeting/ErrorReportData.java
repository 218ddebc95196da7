/*
 * Holds one error report's fields and renders the timestamp and message as a JSON object; filename
 * is left out of that JSON.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored error report; toString gives its JSON form for upload.
 */
public final class ErrorReportData {
    public String filename;
    public Long timestamp;
    public String errorMessage;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("error_message", errorMessage);
        } catch (JSONException e) {
            // A JSON failure yields an empty string rather than an exception.
            return "";
        }
        return json.toString();
    }
}

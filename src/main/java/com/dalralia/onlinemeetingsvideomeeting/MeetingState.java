package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The meeting's error codes, each as {code, message}.
 */
public final class MeetingState {
    private MeetingState() {
    }

    /** The error for a code, or null for an unknown one. */
    public static JSONObject errorObject(int code) {
        String message;
        switch (code) {
            case 3001:
                message = "Action performed before meeting joined";
                break;
            default:
                return null;
        }
        JSONObject error = new JSONObject();
        try {
            error.put("code", code);
            error.put("message", message);
        } catch (JSONException e) {
            return null;
        }
        return error;
    }

    public static JSONObject findAction(int code) {
        return errorObject(code);
    }
}

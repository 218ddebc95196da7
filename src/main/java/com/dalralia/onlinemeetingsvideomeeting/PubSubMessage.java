/*
 * Builds a message record from a JSON object, copying the text fields with optString and
 * converting a UTC timestamp string into epoch milliseconds.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONObject;

public final class PubSubMessage {

    public String message;
    public String senderId;
    public String topic;
    public String senderName;
    public long timestamp;

    public static PubSubMessage fromJson(JSONObject payload) {
        PubSubMessage result = new PubSubMessage();
        // The Z is matched as a literal character, so the UTC zone set on the next line decides
        // how the time is read.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            result.timestamp = formatter.parse(payload.optString("timestamp")).getTime();
        } catch (ParseException error) {
            DashboardLogger.log("Error in PubSubMessage() \n " + error.getMessage(), "ERROR");
            error.printStackTrace();
        }
        result.message = payload.optString("message");
        result.senderId = payload.optString("senderId");
        result.topic = payload.optString("topic");
        result.senderName = payload.optString("senderName");
        payload.optString("id");
        payload.optJSONObject("payload");
        return result;
    }
}

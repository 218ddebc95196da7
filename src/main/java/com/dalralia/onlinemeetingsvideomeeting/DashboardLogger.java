/*
 * Sends structured log records as JSON over HTTP POST to an endpoint read from a shared config
 * object. Callers first set the static fields (config, authToken and the room, peer and session
 * ids). log and logError both go through sendLog, which builds the payload and hands it to
 * postLog. Nothing is sent while config or authToken is null or config's enabled flag is false.
 * OkHttp's execute runs the request on the calling thread, and exceptions from it are reported
 * through Logger2 rather than rethrown.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DashboardLogger {

    public static boolean debugMode;

    public static String roomId;

    public static String peerId;

    public static String sessionId;

    public static JSONObject config;

    public static String authToken;

    /**
     * Plain log with no extra attributes and dashboardLog set to false.
     */
    public static void log(String logText, String logType) {
        sendLog(logText, logType, null, false);
    }

    /**
     * Error log: the attrs entries are merged into the attributes object and dashboardLog is set
     * to true.
     */
    public static void logError(HashMap attrs, String message) {
        sendLog(message, "ERROR", attrs, true);
    }

    public static void postLog(String url, JSONObject orderLog) {
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(orderLog.toString(),
                MediaType.get("application/json"));
        // sendLog returns early when authToken is null, so calls made through it always supply a
        // header value.
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader("Authorization", authToken).build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            // The response is closed on both the normal and the failing path, in the same way
            // try-with-resources would close it. An error thrown while closing after an earlier
            // failure is attached to that failure as suppressed.
            try {
                Logger2 logger2 = DebugLog.withTag("TAG");
                logger2.getClass();
                Logger2.logValues(new Object[]{response.body().toString()});
            } catch (Throwable th) {
                try {
                    response.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            response.close();
        } catch (Exception e) {
            // Exceptions from the request or the response handling stop here and do not reach the
            // caller.
            Logger2 logger22 = DebugLog.withTag("TAG");
            Object message = e.getMessage();
            logger22.getClass();
            Logger2.logValues(new Object[]{message});
        }
    }

    /**
     * optBoolean yields false when the enabled key is absent, so a config without it also
     * suppresses sending.
     */
    public static void sendLog(String logText, String logType, HashMap attrs, boolean dashboardLog) {
        JSONObject logJsonObj = new JSONObject();
        JSONObject attributesJsonObj = new JSONObject();
        try {
            if (config == null || authToken == null) {
                return;
            }
            boolean enabled = config.optBoolean("enabled");
            String endPoint = config.optString("endPoint");
            if (!enabled) {
                return;
            }
            attributesJsonObj.put("SDK", "android-sdk");
            attributesJsonObj.put("roomId", roomId);
            attributesJsonObj.put("peerId", peerId);
            attributesJsonObj.put("sessionId", sessionId);
            attributesJsonObj.put("modelName", Build.MODEL);
            attributesJsonObj.put("brand", Build.BRAND);
            attributesJsonObj.put("osVersion", Build.VERSION.RELEASE);
            // Caller attributes are put after the fixed ones, so a key such as roomId in attrs
            // replaces the built-in value. Each key and value is stored as its toString form.
            if (attrs != null) {
                Iterator<Map.Entry> iterator = attrs.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry next = iterator.next();
                    attributesJsonObj.put(next.getKey().toString(), next.getValue().toString());
                }
            }
            logJsonObj.put("logText", logText);
            logJsonObj.put("logType", logType);
            logJsonObj.put("attributes", attributesJsonObj);
            logJsonObj.put("debugMode", debugMode);
            logJsonObj.put("dashboardLog", dashboardLog);
            postLog(endPoint, logJsonObj);
        } catch (JSONException e) {
            // Only errors raised while building the JSON are caught here, because postLog handles
            // its own failures.
            DebugLog.logMessage(e.getMessage());
        }
    }
}

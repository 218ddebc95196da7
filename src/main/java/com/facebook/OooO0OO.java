package com.facebook;

import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A graph request (path, JSON parameters, callback) plus the SDK's logger: messages are written
 * only for enabled logging behaviours (none by default).
 */
public final class OooO0OO {
    /** Logging behaviours whose messages are written. */
    public static final Set<Object> enabledBehaviors = Collections.synchronizedSet(new HashSet<>());
    /** Flush behaviour: 1 automatic, 2 explicit only. */
    public static int flushBehavior = 1;
    public static final OkHttpClient client = new OkHttpClient();

    public final String graphPath;
    public final JSONObject parameters;
    public final OooOoo callback;

    public OooO0OO() {
        this(null, null, null);
    }

    /**
     * A helper object with no request of its own; kind 4 is the request-error helper that
     * OooOo0 classifies errors with (OooOOO0).
     */
    public OooO0OO(int kind) {
        this(null, null, null);
    }

    /** The error classification in force: the SDK's default error-code maps. */
    public com.facebook.internal.OooOO0O OooOOO0() {
        return com.facebook.internal.OooOO0O.DEFAULT;
    }

    public OooO0OO(String graphPath, JSONObject parameters, OooOoo callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static int OooOOO() {
        return flushBehavior;
    }

    /** Logs message under tag when behavior is enabled. */
    public static void OooOo0(Object behavior, String tag, String message) {
        if (enabledBehaviors.contains(behavior)) {
            Log.d(tag, message);
        }
    }

    /** Formatted form of OooOo0. */
    public void OooOo0O(Object behavior, String tag, String format, Object... args) {
        if (enabledBehaviors.contains(behavior)) {
            Log.d(tag, String.format(format, args));
        }
    }

    /** New POST request to graphPath with parameters; the access token argument is unused. */
    public static OooO0OO OooOoO0(Object accessToken, String graphPath, JSONObject parameters, OooOoo callback) {
        return new OooO0OO(graphPath, parameters, callback);
    }

    /** Sends the request on the SDK executor. */
    public void OooO0Oo() {
        OooOoO0.OooO0OO().execute(this::OooO0o0);
    }

    /** Sends the request on the calling thread and hands the JSON answer (or null) to the callback. */
    public JSONObject OooO0o0() {
        JSONObject answer = null;
        try {
            RequestBody body = RequestBody.create(parameters == null ? "{}" : parameters.toString(), MediaType.get("application/json"));
            Request request = new Request.Builder().url("https://graph.facebook.com/" + graphPath).post(body).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    answer = new JSONObject(response.body().string());
                }
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            answer = null;
        }
        if (callback != null) {
            callback.OooO00o(answer);
        }
        return answer;
    }
}

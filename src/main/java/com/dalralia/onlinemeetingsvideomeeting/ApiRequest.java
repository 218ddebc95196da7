/*
 * Builds an OkHttp request from the url, method and parameter maps, sends it asynchronously and
 * hands the outcome to a callback on the main thread. enqueue calls buildRequest first, which adds
 * the query parameters to the URL, the headers, one combined Cookie header and, for methods other
 * than GET, a form body. A bad URL, a network failure, a non-2xx status, a body that is not a JSON
 * object and a parsed JSON object are each posted through a main-looper Handler. The callback is
 * typed Object and is answered only when it implements ApiRequest.Callback.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A REST call to the meeting backend. Headers, query, body (form) and cookie parameters map each
 * name to a list of values. method 0 is GET, 1 POST, 2 PUT, 3 DELETE. enqueue runs the call on
 * OkHttp's threads and answers an ApiRequest.Callback on the main thread with the JSON body, or
 * with the HTTP status (0 when no answer came) and message.
 */
public final class ApiRequest {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;

    /**
     * A name maps to a list so that it can repeat: each value in the list is sent as its own
     * entry, and the order between names follows HashMap iteration.
     */
    public Map<String, List<String>> headers = new HashMap<>();
    public Map<String, List<String>> queryParameters = new HashMap<>();
    public Map<String, List<String>> bodyParameters = new HashMap<>();
    public Map<String, List<String>> multipartParameters = new HashMap<>();
    public Map<String, List<String>> cookies = new HashMap<>();
    /**
     * buildRequest matches only GET, PUT and DELETE; any other value, POST included, sends a POST
     * with the form body.
     */
    public int method;
    public int requestType;
    public String url;

    /** Receives the answer of an enqueued request. */
    public interface Callback {
        void onResponse(JSONObject response);

        void onError(int statusCode, String message);
    }

    /**
     * The request ready to be enqueued (this same object).
     */
    public ApiRequest execute() {
        return this;
    }

    /**
     * Sends the request; callback must be an ApiRequest.Callback to be told the answer.
     */
    public void enqueue(Object callback) {
        // Bound to the main looper, so each delivery below runs on the UI thread whatever thread
        // OkHttp answers on.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            // A URL that HttpUrl cannot parse never reaches the network; it is reported as status
            // 0 with the "Bad URL" message.
            mainHandler.post(() -> deliverError(callback, 0, e.getMessage()));
            return;
        }
        // Uses the shared client when HttpClientHolder has one; otherwise a new OkHttpClient
        // serves this single call.
        OkHttpClient client = HttpClientHolder.client != null ? HttpClientHolder.client : new OkHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> deliverError(callback, 0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body is read into a string before close releases the response, with "" when
                // there is no body.
                String body = response.body() != null ? response.body().string() : "";
                response.close();
                // Any status outside 200–299 goes to onError with the status code and the raw body
                // as the message, for example 404 with the server's error text.
                if (!response.isSuccessful()) {
                    mainHandler.post(() -> deliverError(callback, code, body));
                    return;
                }
                try {
                    // A body that is a JSON array or plain text throws JSONException here and is
                    // reported as "response is not JSON" with the real status code.
                    JSONObject json = new JSONObject(body);
                    mainHandler.post(() -> {
                        if (callback instanceof Callback) {
                            ((Callback) callback).onResponse(json);
                        }
                    });
                } catch (JSONException e) {
                    mainHandler.post(() -> deliverError(callback, code, "response is not JSON"));
                }
            }
        });
    }

    private static void deliverError(Object callback, int code, String message) {
        // Does nothing when the callback is not an ApiRequest.Callback.
        if (callback instanceof Callback) {
            ((Callback) callback).onError(code, message);
        }
    }

    private Request buildRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Bad URL " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : queryParameters.entrySet()) {
            for (String value : e.getValue()) {
                urlBuilder.addQueryParameter(e.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            for (String value : e.getValue()) {
                builder.addHeader(e.getKey(), value);
            }
        }
        // All pairs are joined into one Cookie header, for example "a=1; b=2"; no header is added
        // when there are no cookies.
        StringBuilder cookieHeader = new StringBuilder();
        for (Map.Entry<String, List<String>> e : cookies.entrySet()) {
            for (String value : e.getValue()) {
                if (cookieHeader.length() > 0) {
                    cookieHeader.append("; ");
                }
                cookieHeader.append(e.getKey()).append('=').append(value);
            }
        }
        if (cookieHeader.length() > 0) {
            builder.addHeader("Cookie", cookieHeader.toString());
        }
        // A GET carries no body, so bodyParameters are ignored for it.
        if (method == GET) {
            return builder.get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : bodyParameters.entrySet()) {
            for (String value : e.getValue()) {
                form.add(e.getKey(), value);
            }
        }
        RequestBody body = form.build();
        // PUT, DELETE and the default POST all send the form body, which has no fields when
        // bodyParameters is empty.
        switch (method) {
            case PUT:
                return builder.put(body).build();
            case DELETE:
                return builder.delete(body).build();
            default:
                return builder.post(body).build();
        }
    }
}

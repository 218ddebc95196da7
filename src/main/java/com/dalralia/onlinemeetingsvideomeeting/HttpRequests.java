/*
 * Builds GET requests from a URL and multi-valued headers, sends them on one shared OkHttp client,
 * and parses a successful body as a JSON object. Results and errors both come back through the
 * listener, posted to the main thread.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small JSON-over-HTTP requests: a builder collects the URL and headers (each name maps to a list
 * of values), and the built request runs on OkHttp's threads and answers on the main thread.
 */
public final class HttpRequests {
    public static final OkHttpClient client = new OkHttpClient();

    private HttpRequests() {
    }

    public static GetBuilder get(String url) {
        return new GetBuilder(url);
    }

    /** A GET request being put together. */
    public static final class GetBuilder {
        public final String url;
        public final HashMap<String, List<String>> headers = new HashMap<>();

        public GetBuilder(String url) {
            this.url = url;
        }

        public JsonRequest build() {
            Request.Builder builder = new Request.Builder().url(url).get();
            for (java.util.Map.Entry<String, List<String>> entry : headers.entrySet()) {
                // Each value becomes its own header line, so a name with two values is sent twice.
                for (String value : entry.getValue()) {
                    builder.addHeader(entry.getKey(), value);
                }
            }
            return new JsonRequest(builder.build());
        }
    }

    /** A built request whose answer is read as a JSON object. */
    public static final class JsonRequest {
        public final Request request;

        public JsonRequest(Request request) {
            this.request = request;
        }

        public void getAsJsonObject(JsonRequestListener listener) {
            // OkHttp answers on its own threads, and posting through this handler moves each
            // callback to the main looper.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(() -> listener.onError(new ResponseException(e)));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    JSONObject json = null;
                    ResponseException error = null;
                    try {
                        // A non-2xx status is reported with the response instead of a parsed body.
                        if (response.isSuccessful()) {
                            String body = response.body() != null ? response.body().string() : "";
                            // A missing or empty body parses as an empty JSON object rather than
                            // failing.
                            json = new JSONObject(body.isEmpty() ? "{}" : body);
                        } else {
                            error = new ResponseException(response);
                        }
                    } catch (IOException | JSONException e) {
                        // Failures while reading the body or parsing the JSON are reported the
                        // same way as network errors.
                        error = new ResponseException(e);
                    } finally {
                        // The response is closed on every path so its connection is released.
                        response.close();
                    }
                    // These are copied into final locals for the lambda; exactly one of onError
                    // and onResponse is posted.
                    JSONObject result = json;
                    ResponseException failure = error;
                    mainHandler.post(() -> {
                        if (failure != null) {
                            listener.onError(failure);
                        } else {
                            listener.onResponse(result);
                        }
                    });
                }
            });
        }
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The realtime config update stream: one long-lived HTTP connection at a time, reopened after it
 * ends, with a growing backoff after failures and at most remainingRetries attempts.
 */
public final class ConfigStream {
    public final FetchMetadata metadata;
    public final Clock clock;
    public final ScheduledExecutorService executor;
    public final Runnable connector;
    public int remainingRetries = 8;
    public boolean inProgress;
    public boolean errorReported;
    public int failedStreams;

    public ConfigStream(FetchMetadata metadata, Clock clock, ScheduledExecutorService executor, Runnable connector) {
        this.metadata = metadata;
        this.clock = clock;
        this.executor = executor;
        this.connector = connector;
    }

    /** Server errors worth retrying: timeout, too many requests, bad gateway, unavailable, gateway timeout. */
    public static boolean isRetryableStatus(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
            try {
                connection.getInputStream().close();
                if (connection.getErrorStream() != null) {
                    connection.getErrorStream().close();
                }
            } catch (IOException ignored) {
                // The connection is being dropped anyway.
            }
        }
    }

    /** The "error.message" of a JSON error body, or a fixed text when there is none. */
    public static String readErrorMessage(InputStream errorStream) {
        String message = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return message;
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            return new JSONObject(body.toString()).getJSONObject("error").getString("message");
        } catch (Exception e) {
            return message;
        }
    }

    public UpdateReader openReader(HttpURLConnection connection) {
        return new UpdateReader(connection);
    }

    /** Opens the stream again after the backoff, while retries are left. */
    public synchronized void reconnect() {
        if (remainingRetries > 0 && !inProgress) {
            remainingRetries--;
            long delayMillis = Math.max(0L, metadata.getSnapshot().backoffEndTime.getTime() - clock.currentTimeMillis());
            executor.schedule(connector, delayMillis, TimeUnit.MILLISECONDS);
        } else if (!inProgress) {
            reportError();
        }
    }

    public synchronized void reportError() {
        errorReported = true;
        Log.e("ConfigStream", "Unable to connect to the config update server.");
    }

    /** Each failure doubles the wait, from one minute up to about four hours. */
    public synchronized void updateBackoffTime(Date now) {
        failedStreams++;
        long backoffMillis = TimeUnit.MINUTES.toMillis(1L) << Math.min(failedStreams - 1, 8);
        metadata.setRetryState(failedStreams, new Date(now.getTime() + backoffMillis));
    }

    /** Reads update messages from an open stream until the server closes it. */
    public static final class UpdateReader {
        public final HttpURLConnection connection;
        public final List<String> messages = new ArrayList<>();

        UpdateReader(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listen() throws IOException {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    messages.add(line);
                }
            }
        }
    }

    /** Wall-clock time source. */
    public interface Clock {
        long currentTimeMillis();
    }
}

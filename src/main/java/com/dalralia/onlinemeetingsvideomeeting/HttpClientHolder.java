package com.dalralia.onlinemeetingsvideomeeting;

import okhttp3.OkHttpClient;

/**
 * The process-wide HTTP client, built by MainApplication with a disk cache and 60 s timeouts.
 */
public final class HttpClientHolder {
    public static OkHttpClient client;

    private HttpClientHolder() {
    }
}

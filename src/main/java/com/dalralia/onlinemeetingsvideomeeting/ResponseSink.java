package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Where bridge replies are sent.
 */
public interface ResponseSink {
    void send(JSONObject response) throws Exception;
}

package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Result of an HttpRequests call: the parsed JSON body of a 2xx answer, or the failure.
 */
public interface JsonRequestListener {
    void onResponse(JSONObject response);

    void onError(ResponseException error);
}

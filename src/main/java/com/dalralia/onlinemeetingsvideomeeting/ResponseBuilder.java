package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps reply data into a successful bridge response for a request.
 */
public final class ResponseBuilder {
    private ResponseBuilder() {
    }

    public static JSONObject wrap(BridgeRequest request, JSONObject data) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("response", true);
        response.put("id", request.id);
        response.put("ok", true);
        response.put("data", data);
        return response;
    }
}

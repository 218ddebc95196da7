package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * A callback that receives one JSONObject result.
 */
public interface JsonCallback {
    void onResult(JSONObject json);
}

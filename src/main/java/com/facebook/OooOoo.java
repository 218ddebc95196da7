package com.facebook;

import org.json.JSONObject;

/**
 * Completion callback of a graph request; the answer is null when the request failed.
 */
public interface OooOoo {
    void OooO00o(JSONObject response);
}

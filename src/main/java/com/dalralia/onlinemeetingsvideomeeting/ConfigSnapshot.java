package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One stored remote-config state: the parameter values, rollout metadata, template version and the
 * time before which fetches back off.
 */
public final class ConfigSnapshot {
    public JSONObject configs = new JSONObject();
    public JSONArray rolloutMetadata = new JSONArray();
    public long templateVersion;
    public Date backoffEndTime = new Date(0L);
}

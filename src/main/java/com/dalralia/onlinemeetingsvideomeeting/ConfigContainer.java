package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

import java.util.Date;

/**
 * One set of fetched remote config values with the time it was fetched.
 */
public final class ConfigContainer {
    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}

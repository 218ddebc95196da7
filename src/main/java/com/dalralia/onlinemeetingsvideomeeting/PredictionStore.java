package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers the predicted event of each view path, in memory and in shared preferences, so a
 * path is predicted only once.
 */
public final class PredictionStore {
    public static final String PREFS_NAME = "com.facebook.internal.SUGGESTED_EVENTS_HISTORY";
    private static final ConcurrentHashMap<String, String> predictions = new ConcurrentHashMap<>();

    private PredictionStore() {
    }

    public static void add(String pathId, String prediction) {
        predictions.put(pathId, prediction);
        SharedPreferences prefs = com.facebook.OooOoO0.OooO00o().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString("SUGGESTED_EVENTS_HISTORY", new JSONObject(predictions).toString()).apply();
    }
}

/*
 * Reads and writes one string under the "token" key of a private preferences file, and both
 * methods lock the instance.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last messaging registration token in the "com.google.android.gms.appid" preferences.
 */
public final class TokenStore {
    private final SharedPreferences preferences;

    public TokenStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
    }

    public synchronized String getToken() {
        // Null until a token has been saved.
        return preferences.getString("token", null);
    }

    public synchronized void saveToken(String token) {
        // apply saves in the background.
        preferences.edit().putString("token", token).apply();
    }
}

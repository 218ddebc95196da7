package com.dalralia.onlinemeetingsvideomeeting;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The app language chosen on the language screen, kept in the "language" preferences under the
 * key "language". MainApplication builds the single instance. The same store also keeps the
 * list of running stats probes of a meeting, which the meeting stops on leave.
 */
public final class LanguageStore {
    // Preferences key of the language code, also read by LocaleContextWrapper.
    public static final String KEY_LANGUAGE = "language";

    public static LanguageStore instance;

    public SharedPreferences preferences;
    // The editor of preferences; callers also write their own flags through it.
    public Object preferencesEditor;
    // Stats probes started for the current meeting.
    public final ArrayList list = new ArrayList<>();

    /** A stats probe of the source, kept in list so that leaving the meeting stops it. */
    public ProbeScheduler createScheduler(StatsProvider source, org.json.JSONObject info) {
        ProbeScheduler scheduler = new ProbeScheduler(source, info);
        list.add(scheduler);
        return scheduler;
    }

    /**
     * Stores the language code; commit so a screen started next reads it.
     */
    public void setLanguage(String languageCode) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferencesEditor;
        editor.putString(KEY_LANGUAGE, languageCode);
        editor.commit();
    }

    /**
     * Same as setLanguage; the splash sets the first-run language under this name.
     */
    public void setLocale(String languageCode) {
        setLanguage(languageCode);
    }

    /**
     * The stored code, or "en" when none is stored.
     */
    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, "en");
    }

    /**
     * The stored code, or "" when the user has not chosen one.
     */
    public String getSelectedLanguage() {
        return preferences.getString(KEY_LANGUAGE, "");
    }
}

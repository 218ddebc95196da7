package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

import java.util.Locale;

/**
 * Features of a clicked button for the event-suggestion model.
 */
public final class AppContext {

    /**
     * Numeric features of the view hierarchy. They are computed with the model's feature rules,
     * which this app never downloads, so there are none (null) and no prediction is made.
     */
    public static float[] getDenseFeatures(String appName, JSONObject viewHierarchy) {
        return null;
    }

    /** "app | screen, button", lower case. */
    public static String getTextFeature(String buttonText, String screenName, String appName) {
        return (appName + " | " + screenName + ", " + buttonText).toLowerCase(Locale.ROOT);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Static helpers shared by the screens: analytics event logging (each event is sent with an
 * empty parameter bundle) plus two small math and JSON helpers used by the animation readers.
 */
public class AnalyticsLogger {

    // The JSON reader's token kinds, 1-based, in the order the reader numbers them.
    private static final String[] TOKEN_NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT",
            "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    /**
     * Logs a named event. A null sink (analytics not set up yet) drops the event.
     */
    public static void logEvent(FirebaseAnalytics analytics, String event) {
        if (analytics != null) {
            analytics.logEvent(new Bundle(), event);
        }
    }

    /**
     * Same as the FirebaseAnalytics form, for callers that hold only a context.
     */
    public static void logEvent(Context context, String event) {
        if (context != null) {
            logEvent(FirebaseAnalytics.getInstance(context), event);
        }
    }

    public static void logStep(FirebaseAnalytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void log(FirebaseAnalytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void analytics(FirebaseAnalytics analytics, String event) {
        logEvent(analytics, event);
    }

    public static void logPurchaseServiceLaunch(FirebaseAnalytics analytics, String event) {
        logEvent(analytics, event);
    }

    /**
     * Name of a 1-based JSON token kind, for error messages.
     */
    public static String tokenName(int token) {
        if (token >= 1 && token <= TOKEN_NAMES.length) {
            return TOKEN_NAMES[token - 1];
        }
        return "null";
    }

    /**
     * Moves base by fraction of the distance from start to end: base + fraction * (end - start).
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}

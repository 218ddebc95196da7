package com.dalralia.onlinemeetingsvideomeeting;

import android.os.LocaleList;

/**
 * The Accept-Language header value for the device's current locales.
 */
public final class AcceptLanguage {

    private AcceptLanguage() {
    }

    /** For example "en-US,fr-FR"; empty when no locale is set. */
    public static String current() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}

/*
 * Reads an Android Configuration's locale list, and sets one from the locale state held by a
 * ConfigHolder3's sink.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {

    public static LocaleList getLocales(Configuration localConfig) {
        return localConfig.getLocales();
    }

    public static void setLocales(Configuration localConfig,
            ConfigHolder3 value) {
        localConfig.setLocales(value.sink.localeState);
    }
}

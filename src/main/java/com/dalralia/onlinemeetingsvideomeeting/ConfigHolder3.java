package com.dalralia.onlinemeetingsvideomeeting;

import android.os.LocaleList;

/**
 * A locale list as LocaleUtils.setLocales takes it: the platform list sits in sink.localeState.
 */
public final class ConfigHolder3 {
    public final PlatformLocales sink;

    public ConfigHolder3(LocaleList locales) {
        this.sink = new PlatformLocales(locales);
    }

    /** Wraps the platform LocaleList. */
    public static final class PlatformLocales {
        public final LocaleList localeState;

        public PlatformLocales(LocaleList localeState) {
            this.localeState = localeState;
        }
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Context whose resources use the language stored by LanguageStore. Activities wrap their base
 * context with it in attachBaseContext.
 */
public final class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /**
     * Returns base with its configuration set to the stored language ("en" when none is stored).
     * The default locale of the process is set to it too.
     */
    public static Context wrap(Context base) {
        String code = base.getSharedPreferences("language", 0).getString(LanguageStore.KEY_LANGUAGE, "en");
        if (code == null || code.isEmpty()) {
            code = "en";
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new LocaleContextWrapper(base.createConfigurationContext(configuration));
    }

    /**
     * Same as wrap.
     */
    public static Context OooO00o(Context base) {
        return wrap(base);
    }
}

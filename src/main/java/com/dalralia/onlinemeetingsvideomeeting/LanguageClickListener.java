/*
 * Click listener for the language screen whose action code picks between going back and confirming
 * the chosen language. Confirming does nothing while the selected code is empty. Otherwise it
 * records that the first install is over, stores the code through the language manager, switches
 * the default locale and the activity's resource configuration to it, opens the next screen and
 * finishes the activity.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;

import java.util.Locale;

final public class LanguageClickListener implements View.OnClickListener {
    // 0: back button; any other value: apply the selected language
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                LanguageActivity languageActivity = this.activity;
                if (!languageActivity.selectedLanguageCode.isEmpty()) {
                    SharedPreferences.Editor edit = (SharedPreferences.Editor) MainApplication.languageManager.preferencesEditor;
                    edit.putBoolean("IS_FIRST_INSTALL_APP", false);
                    // commit writes synchronously, so the flag is saved before the activity
                    // finishes.
                    edit.commit();
                    MainApplication.languageManager.setLanguage(languageActivity.selectedLanguageCode);
                    if (languageActivity.selectedLanguageCode == null) {
                        languageActivity.openNextScreen();
                    }
                    if (languageActivity.selectedLanguageCode != null) {
                        // The locale is built from the stored code alone, so "fr" gives a
                        // language-only locale with no country.
                        Locale locale = new Locale(languageActivity.selectedLanguageCode);
                        Locale.setDefault(locale);
                        Resources resources = languageActivity.getResources();
                        Configuration configuration = resources.getConfiguration();
                        configuration.setLocale(locale);
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                        languageActivity.openNextScreen();
                    }
                    languageActivity.finish();
                }
                return;
        }
    }
}

/*
 * Shows a screen with an accept button and a text view whose embedded links can be tapped, and
 * logs analytics events when it opens. Pressing back, while the "language_screen_firsttime"
 * preference is false, forces English and opens LanguageActivity.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.ClickListener;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.R;

public class Continue_Activity extends BaseActivity {
    public TextView acceptButton;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the superclass stores it, so resources load with the
        // locale chosen by LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.actity_continue);
        this.acceptButton = findViewById(R.id.acespt);
        TextView tex_pravacy = findViewById(R.id.tex_pravacy);
        this.acceptButton.setOnClickListener(new ClickListener(this, 2));
        try {
            // LinkMovementMethod makes links in the privacy text react to taps; any exception here
            // is swallowed, so the screen still opens.
            tex_pravacy.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
        }
        // The "Firsttime_" event is logged only while MeetingHelper2.flagTwo is set; the "new_"
        // event is logged every time.
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_Continue_oncreate");
        }
        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "new_ContinueActivity_onCreate");
    }

    @Override
    public final void onBackPressed() {
        if (!MeetingHelper2.secondaryInstance.getBooleanPref(this, "language_screen_firsttime")) {
            MainApplication.languageManager.setLanguage("en");
            startActivity(new Intent(this, LanguageActivity.class));
        }
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_Continue_onback");
        }
        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "ContinueActivity_onBackPressed");

    }
}

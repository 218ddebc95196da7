/*
 * Shows three onboarding pages in a ViewPager, each with an image, title and description, and a
 * row of three dots for the current page. updateDots rebuilds the dot row on each call, and a
 * HelpPageChangeListener is attached to the pager. Unless MeetingHelper2.flagSet is set, an
 * interstitial is preloaded. Back always goes on to MainActivity.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.ClickListener;
import com.dalralia.onlinemeetingsvideomeeting.InterstitialAdManager;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.OnboardingAdapter;
import com.dalralia.onlinemeetingsvideomeeting.HelpPageChangeListener;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;

public class HelpActivity extends BaseActivity {

    public static HelpActivity instance;
    public TextView[] dots;
    public ViewPager viewPager;
    public TextView nextButton;
    public LinearLayout dotsLayout;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle interval) {
        super.onCreate(interval);
        instance = this;
        // An intent extra of 16 redirects to SplashActivity before any layout is set; instance is
        // already assigned at that point.
        if (getIntent().getIntExtra("meteingvelue", 0) == 16) {
            startActivity(new Intent(HelpActivity.this, SplashActivity.class));
            return;
        }

        setContentView(R.layout.activity_help);

        if(!MeetingHelper2.flagSet){
            InterstitialAdManager.loadInterstitial(this, MeetingHelper2.adUnitIdOne);
        }


        viewPager = findViewById(R.id.viewpajerr);
        nextButton = findViewById(R.id.nextbutton);
        dotsLayout = findViewById(R.id.idiketer);


        nextButton.setOnClickListener(new ClickListener(this, 3));



        // The images, titles and descriptions arrays are matched by index and each has three
        // entries, the same count as the dot row.
        OnboardingAdapter adapter = new OnboardingAdapter();
        adapter.images = new int[]{
                R.drawable.img_1,
                R.drawable.img_2,
                R.drawable.img_3
        };

        adapter.titles = new int[]{
                R.string.Create_Meeting,
                R.string.Join_Meeting,
                R.string.Joined__
        };

        adapter.descriptions = new int[]{
                R.string.meeting__d,
                R.string.Enter_m,
                R.string.Easily__
        };

        viewPager.setAdapter(adapter);
        // Called once by hand because the page listener runs only when the page changes, not for
        // the first page shown.
        updateDots(0);
        viewPager.setOnPageChangeListener(new HelpPageChangeListener(this));

        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_HelpAct_onCreate");
        }
        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "new_HelpAct_onCreate");
    }

    /**
     * Rebuilds all three dots on every call rather than recolouring them: each is a large bullet
     * entity in the inactive colour, then the one at index i gets the active colour. An i outside
     * 0..2 throws ArrayIndexOutOfBoundsException.
     */
    public final void updateDots(int i) {
        this.dots = new TextView[3];
        this.dotsLayout.removeAllViews();
        for (int i2 = 0; i2 < this.dots.length; i2++) {
            this.dots[i2] = new TextView(this);
            this.dots[i2].setText(Html.fromHtml("&#8226"));
            this.dots[i2].setTextSize(48.0f);
            this.dots[i2].setTextColor(getResources().getColor(R.color.ggg1));
            this.dotsLayout.addView(this.dots[i2]);
        }
        this.dots[i].setTextColor(getResources().getColor(R.color.bb));
    }

    @Override
    public final void onResume() {
        super.onResume();
        new SessionTracker(this).startSession();
    }

    @Override
    public final void onDestroy() {
        // Cleared only when the static still points at this instance, so a newer HelpActivity
        // stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // super finishes the activity before MainActivity is started; the analytics events are
        // still logged afterwards.
        super.onBackPressed();
        startActivity(new Intent(HelpActivity.this, MainActivity.class));
        finish();
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_HelpAct_onBackPressed");
        }
        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "HelpAct_onBackPressed");
    }
}

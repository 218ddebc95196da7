/*
 * Lets the user pick an app language from a fixed list, then sends them on to another screen.
 * onCreate either hands off to the splash screen or builds a single-column list, marking the entry
 * whose code matches the stored language. It also uses the purchase state, the rate-dialog flag
 * and a string flag to decide which bottom area or banner ad to show. loadBannerAd sizes an
 * adaptive banner to its container. Back presses and openNextScreen share one routing rule: the
 * rate-dialog flag or the stored "hlep_at" preference leads to MainActivity, otherwise to
 * HelpActivity.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.BannerAdListener;
import com.dalralia.onlinemeetingsvideomeeting.ItemSpacingDecoration;
import com.dalralia.onlinemeetingsvideomeeting.LanguageAdapter;
import com.dalralia.onlinemeetingsvideomeeting.LanguageClickListener;
import com.dalralia.onlinemeetingsvideomeeting.LanguageItem;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public static FirebaseAnalytics analytics;
    public LanguageAdapter adapter;
    public LinearLayout  doneButton;
    public String selectedLanguageCode;
    /**
     * The adapter holds this same list by reference through adapter.items, so changes to its
     * entries show after notifyDataSetChanged.
     */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy only by the
     * same instance.
     */
    public static LanguageActivity instance;
    public LinearLayout bottomLayout, adFrame;
    public TextView titleText;
    public  ImageView backAddImage;
    public  AdView adView;
    public RelativeLayout adLayout;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Every context the activity builds on goes through LocaleContextWrapper before the
        // framework attaches it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Intent mainIntent = getIntent();
        // A missing extra reads as 0, so a normal launch takes the full setup branch.
        int accept = mainIntent.getIntExtra("meteingvelue", 0);
        // Started with this marker value: hand over to the splash screen instead
        if (accept == 18) {
            Intent mainIntent1 = new Intent(this, SplashActivity.class);
            // The splash screen is started without finishing this activity and without setting a
            // content view here.
            startActivity(mainIntent1);
        } else {


            setContentView(R.layout.activity_language);

            analytics = FirebaseAnalytics.getInstance(this);
            recyclerView = findViewById(R.id.recycler_view);
            doneButton = findViewById(R.id.donebutton);
            backAddImage = findViewById(R.id.imgback_add);
            bottomLayout = findViewById(R.id.loutbottom);
            titleText = findViewById(R.id.mainlg);
            adFrame = findViewById(R.id.frame);
            adLayout = findViewById(R.id.add_lay);

            // There are three outcomes. Purchased users see no bottom area. After the rate dialog,
            // the bottom area is replaced by a clickable image. Otherwise the bottom area stays,
            // and a banner loads only when yesFlagNine is exactly "yes"; if not, the ad layout is
            // hidden.
            if (!MainApplication.isPurchase) {


                if (MainActivity.rateDialogShown) {
                    bottomLayout.setVisibility(View.GONE);
                    backAddImage.setVisibility(View.VISIBLE);
                    // The image and the done button share LanguageClickListener, told apart by the
                    // integer 0 here and 1 below.
                    backAddImage.setOnClickListener(new LanguageClickListener(this,0));

                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    backAddImage.setVisibility(View.GONE);

                    if (MeetingHelper2.yesFlagNine.equals("yes")) {
                        loadBannerAd(LanguageActivity.this, MeetingHelper2.adUnitIdSix, adFrame);
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                }

            } else {
                bottomLayout.setVisibility(View.GONE);
            }

            titleText.setText(getResources().getString(R.string.Select________Language));

            selectedLanguageCode = (MainApplication.languageManager.getSelectedLanguage());
            doneButton.setOnClickListener(new LanguageClickListener(this,1));
            int padding = getResources().getDimensionPixelSize(R.dimen.shimmer_placeholderImage);
            // Clearing first guarantees the list holds exactly these 12 entries, in this order.
            languages.clear();
            languages.addAll(new ArrayList<LanguageItem>() {{
                add(new LanguageItem("English", "English", "en"));
                add(new LanguageItem("Hindi", "हिन्दी", "hi"));
                add(new LanguageItem("Mandarin", "普通话", "zh"));
                add(new LanguageItem("French", "Français", "fr"));
                add(new LanguageItem("German", "Deutsch", "de"));
                add(new LanguageItem("Russian", "Русский", "ru"));
                add(new LanguageItem("Portuguese", "Portu..", "pt"));
                add(new LanguageItem("Bengali", "বাঙালি", "bn"));
                add(new LanguageItem("Japanese", "日本", "ja"));
                add(new LanguageItem("Arabic", "عربي", "ar"));
                add(new LanguageItem("Spanish", "Español", "es"));
                add(new LanguageItem("Urdu", "اردو", "ur"));
            }});

            adapter = new LanguageAdapter(this, this, this);
            // The adapter keeps this same list, so the selection flags set below reach it without
            // reassigning.
            adapter.items = languages;
            adapter.notifyDataSetChanged();


            // A span count of 1 gives a single column of rows, each spaced at the bottom by the
            // dimension read above.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            recyclerView.setAdapter(adapter);
            ItemSpacingDecoration decoration = new ItemSpacingDecoration();
            decoration.bottomSpacing = padding;
            recyclerView.addItemDecoration(decoration);


            // Marks an entry selected only where its code equals the stored one. For example, a
            // stored "fr" marks only French, at index 3. A code not in the list leaves every row
            // unselected.
            for (int i = 0; i < languages.size(); i++) {
                languages.get(i).selected = selectedLanguageCode.equals(languages.get(i).code);
            }
            // A second refresh makes the rows redraw with the selection flags just set.
            adapter.notifyDataSetChanged();

            if (MeetingHelper2.flagTwo) {
                AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_LangAct_onCreate");
            }
            AnalyticsLogger.logEvent(analytics, "new_LanguageActivity_onCreate");
        }
    }




    /**
     * Builds an inline adaptive banner as wide as the container and requests it with the
     * content-rating extra taken from MeetingHelper2.platformCode.
     */
    public final void loadBannerAd(LanguageActivity activity, String adUnitId, LinearLayout adContainer) {
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId); // Use the provided ad unit ID

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }

        // Converts pixels to dp, since the adaptive size takes dp. For example, 1080 px at density
        // 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        // The listener is attached after loadAd and receives this activity, the container and the
        // code 2.
        adView.setAdListener(new BannerAdListener(LanguageActivity.this, adContainer, activity, 2));
    }



    @Override
    public final void onResume() {
        super.onResume();
        // A new SessionTracker is created and tracked on each resume, including the first one
        // after onCreate.
        new SessionTracker(this).track();
    }

    @Override
    public final void onDestroy() {
        // Clears the static handle only if it still points here, so a newer instance that has
        // already replaced it keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        // After the rate dialog, back returns to MainActivity and clears the flag, so later
        // screens take the other path.
        if (MainActivity.rateDialogShown) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
            finish();
            MainActivity.rateDialogShown = false;
        } else {
            // If the "hlep_at" preference is not set, back opens the help screen first; otherwise
            // it goes straight to MainActivity.
            if (!MeetingHelper2.secondaryInstance.getBooleanPref(this, "hlep_at")) {
                Intent mainIntent2 = new Intent(this, HelpActivity.class);
                startActivity(mainIntent2);
            } else {
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        }
        // The default back handling runs only after the next screen has been started in each
        // branch.
        super.onBackPressed();
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_LangAct_onBack");
        }
        if (SplashActivity.splashShown) {
            AnalyticsLogger.logEvent(analytics, "LanguageActivity_onBackPressed");
        } else {
            AnalyticsLogger.logEvent(analytics, "LanguageActivity_onBackPressed");
        }
    }



    public final void openNextScreen() {

        // Stores "language_screen_firsttime" as true before routing, so the preference is written
        // whichever screen opens next.
        MeetingHelper2.secondaryInstance.putBooleanPref(LanguageActivity.this, "language_screen_firsttime", true);


            // Follows the same routing rule as back, but every branch finishes this activity, and
            // the rate-dialog flag is left unchanged.
            if (MainActivity.rateDialogShown) {
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }  else {
                if (MeetingHelper2.secondaryInstance.getBooleanPref(LanguageActivity.this, "hlep_at")) {
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                } else {
                    Intent mainIntent = new Intent(this, HelpActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }
        }
    }

/*
 * Home screen activity. onCreate fetches consent info; when ads may be requested it starts ad SDK
 * setup and prefetches a rewarded ad. It then wires the drawer and buttons to
 * DrawerMenuClickListener actions chosen by numeric code, and builds an exit bottom sheet whose
 * layout and handlers depend on the purchase flag and remote flags. Back presses close the drawer,
 * show that sheet, or finish the whole task, depending on the same flags and a launch counter kept
 * in preferences. Update info is queried in onCreate and onResume, and the update listener
 * registered there is removed in onStop.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.OooOO0o;
import com.facebook.login.OooOOoo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.fullapp_data;
import com.dalralia.onlinemeetingsvideomeeting.ConsentHelper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.CopyClickListener;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.DispatchRunnable;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester2;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.CallDialogs;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.PermissionChecker;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.DialogDismissListener;
import com.dalralia.onlinemeetingsvideomeeting.BannerAdListener;
import com.dalralia.onlinemeetingsvideomeeting.OnDismissDispatcher;
import com.dalralia.onlinemeetingsvideomeeting.DelayedActionTask;
import com.dalralia.onlinemeetingsvideomeeting.InterstitialAdManager;
import com.dalralia.onlinemeetingsvideomeeting.UpdateReviewCallback;
import com.dalralia.onlinemeetingsvideomeeting.UpdateDialogClickListener;
import com.dalralia.onlinemeetingsvideomeeting.DrawerMenuClickListener;
import com.dalralia.onlinemeetingsvideomeeting.NoOpDrawerListener;
import com.dalralia.onlinemeetingsvideomeeting.MoreAppClickListener4;
import com.dalralia.onlinemeetingsvideomeeting.RewardedAdLoader;
import com.dalralia.onlinemeetingsvideomeeting.AdEventListener;
import com.dalralia.onlinemeetingsvideomeeting.UpdateDownloadListener;
import com.dalralia.onlinemeetingsvideomeeting.NativeAdLoadedListener;
import com.dalralia.onlinemeetingsvideomeeting.AdInitTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the instance being
     * destroyed, so an older instance's teardown never clears a newer one.
     */
    public static MainActivity instance;
    public View exitDialogView;
    public ImageView star1, star3, star5, star4, star2;
    public View photoView;
    public FrameLayout nativeAdContainer;
    public Space space;
    public TextView spaceText;
    public static Dialog permissionDialog;
    public Dialog notificationDialog;
    // Restore-purchases dialog (nor_restore) and its content view, built by DispatchRunnable 18.
    public Dialog bigAdDialog;
    public View unusedView;
    public AppUpdateManager appUpdateManager;
    /**
     * Guards initAds. getAndSet makes the first call flip false to true and continue, while every
     * later call on this instance returns at once.
     */
    public final AtomicBoolean consentStarted = new AtomicBoolean(false);
    public BottomSheetDialog exitDialog;
    public int screenHeight;
    public LinearLayout closeLayout, adFrame, footerLayout;
    public RelativeLayout ratingLayout, ratingLayoutSecondary, bottomLayout, topLayout, shareLayout, loginLayout, privacyPolicyLayout, subscribeLayout, restoreLayout, addLayout;
    public TextView joinMeetingButton, versionText, createMeetingButton;
    public ImageView removeAdsIcon, openDrawerIcon, closeDrawerIcon;
    public DrawerLayout drawerLayout;
    public final int PERMISSION_REQUEST_CODE = 111;
    public final UpdateDownloadListener updateListener = new UpdateDownloadListener(this);
    public AdView adView;
    public ReviewManager reviewManager;
    /**
     * Static launch counter loaded from the default preferences key Count_meet in onCreate.
     * onBackPressed shows the exit sheet when it is 3, 6 or 9. In a fresh process it stays 0 until
     * onCreate runs the counting branch.
     */
    public static int showCount;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences preferences;
    public ConsentHelper consentHelper;
    public static RewardedAd rewardedAd;
    /**
     * Set to true before RewardedAd.load starts, so a recreated activity does not start a second
     * request while one is in flight. It is static so it survives recreation.
     */
    public static boolean rewardedAdLoading = false;
    /**
     * When true, onCreate skips consent and ad setup. onBackPressed resets it to false just before
     * finishing the task.
     */
    public static boolean exiting;
    public static boolean adShowing;
    public int ratingValue = 4;
    // Set by the exit buttons so the exit sheet's dismissal is not counted as a launch.
    public boolean exitRequested;
    public static boolean rateDialogShown = false;

    /**
     * Tries a direct ACTION_VIEW for the URL first. If no activity resolves it, the
     * ActivityNotFoundException is caught and the same intent is sent through a system chooser
     * instead.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Fills the exit sheet's native container with a house card built from
     * ConfigManager_Meet.moreapp_list_meet. The list must be non-empty, which the caller in
     * onCreate checks. screenHeight must already be set, because it sizes the banner image.
     */
    public final void populateNativeAd() {
        spaceText.setVisibility(View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View adView = inflater.inflate(R.layout.google_native_clone, null);
        ImageView iconView = adView.findViewById(R.id.appinstall_app_icon);
        TextView headlineView = adView.findViewById(R.id.appinstall_headline1);
        TextView bodyView = adView.findViewById(R.id.appinstall_body);
        RelativeLayout layoutViewad = adView.findViewById(R.id.view_ad);
        TextView callView = adView.findViewById(R.id.appinstall_call_to_action);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
        // The shared index is advanced before use and wraps at the list size. For example, with 3
        // entries an index of 2 becomes 3 and is reset to 0, so successive cards cycle 1, 2, 0.
        MeetingHelper2.noIndex++;
        if (ConfigManager_Meet.moreapp_list_meet.size() == MeetingHelper2.noIndex) {
            MeetingHelper2.noIndex = 0;
        }
        int iconValue = MeetingHelper2.noIndex;
        // Skips the Glide load once the activity is destroyed, because Glide rejects requests tied
        // to a destroyed activity.
        if (!isDestroyed()) {
            Glide.with(MainActivity.this)
                    .load(ConfigManager_Meet.moreapp_list_meet.get(iconValue).getAppIcon())
                    .into(iconView);
        }
        headlineView.setText(ConfigManager_Meet.moreapp_list_meet.get(iconValue).getAppName());
        bodyView.setText(ConfigManager_Meet.moreapp_list_meet.get(iconValue).getAppDescription());
        callView.setText("Install");
        ImageView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // The banner is one fifth of the screen height, with a 300 px floor. A 2400 px screen
        // gives 480, while a 1280 px screen gives 256, which is raised to 300.
        if (screenHeight / 5 > 300) {
            params.height = screenHeight / 5;
        } else {
            params.height = 300;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!isDestroyed()) {
                Glide.with(MainActivity.this)
                        .load(ConfigManager_Meet.moreapp_list_meet.get(iconValue).getAppBanner())
                        .apply(requestOptions)
                        .into(mediaView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three click targets carry the same list index. The last argument tells
        // MoreAppClickListener4 which view was tapped.
        callView.setOnClickListener(new MoreAppClickListener4(this, iconValue, 0));
        layoutViewad.setOnClickListener(new MoreAppClickListener4(this, iconValue, 1));
        mediaView.setOnClickListener(new MoreAppClickListener4(this, iconValue, 2));
    }

    /**
     * Shows a long Snackbar whose RESTART action is handled by UpdateDialogClickListener with code
     * 0.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "App Update Almost done.", Snackbar.LENGTH_LONG).setAction("RESTART", new UpdateDialogClickListener(MainActivity.this, 0));

        snackbar.setActionTextColor(getResources().getColor(R.color.bb));
        snackbar.show();
    }

    /**
     * Builds a medium-rectangle AdView with the max_ad_content_rating extra taken from
     * MeetingHelper2.platformCode. The view is not added to frameLayout here; the container goes
     * to BannerAdListener with code 3. context is cast to MainActivity, so callers must pass this
     * activity.
     */
    public final void loadBannerAd(Context context, String adUnit, LinearLayout frameLayout) {
        adView = new AdView(context);
        adView.setAdUnitId(adUnit);

        AdSize adSize = AdSize.MEDIUM_RECTANGLE;
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this, frameLayout, (MainActivity) context, 3));
    }

    /**
     * One-time ad SDK setup. It applies an empty RequestConfiguration, then runs AdInitTask on a
     * new background thread so the main thread is not blocked.
     */
    public final void initAds() {
        if (consentStarted.getAndSet(true)) return;
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        new Thread(new AdInitTask(this, 1)).start();
    }

    /**
     * Requests one native ad with the same content-rating extra as the banner. The loaded ad goes
     * to NativeAdLoadedListener and load events go to AdEventListener with code 0.
     */
    public final void loadNativeAd(String adUnitAd) {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, adUnitAd);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        builder.forNativeAd(new NativeAdLoadedListener(MainActivity.this)).withAdListener(new AdEventListener(MainActivity.this, 0)).build().loadAd(adRequest);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is replaced by whatever LocaleContextWrapper.wrap returns before the
        // activity attaches, so every resource lookup after this goes through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 105 is also used for the notification permission request. When an activity
        // launched with 105 returns and the permission is still missing, it is requested again.
        if (requestCode == 105) {
            if (PermissionChecker.checkSelfPermission(MainActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester2.request(MainActivity.this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 105);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // An open drawer takes priority: the press only closes it, with animation, and no exit
        // logic or analytics run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, true);
        } else {
            // Non-buyers with yesFlagTen set to "yes" get the big-ad exit sheet on every back
            // press. Everyone else sees the sheet only at launch counts 3, 6 and 9, and otherwise
            // the app exits immediately. The two non-sheet paths differ only in the
            // DelayedActionTask code.
            if (!MainApplication.isPurchase) {
                if (MeetingHelper2.yesFlagTen.equals("yes")) {
                    // exitDialog is only built in the normal onCreate path, so it is null after
                    // the SplashActivity redirect and the press then does nothing here.
                    if (exitDialog != null && !exitDialog.isShowing()) {
                        exitDialog.show();
                    }
                } else {
                    if (showCount == 3 || showCount == 6 || showCount == 9) {
                        if (exitDialog != null && !exitDialog.isShowing()) {
                            exitDialog.show();
                        }
                    } else {
                        // finishAffinity runs immediately, while the task posted on the main
                        // looper runs 500 ms later.
                        new Handler().postDelayed(new DelayedActionTask(1), 500);
                        exiting = false;
                        finishAffinity();
                    }
                }
            } else {
                if (showCount == 3 || showCount == 6 || showCount == 9) {
                    if (exitDialog != null && !exitDialog.isShowing()) {
                        exitDialog.show();
                    }
                } else {
                    new Handler().postDelayed(new DelayedActionTask(2), 500);
                    exiting = false;
                    finishAffinity();
                }
            }
            // These events are logged on every back press that gets past the drawer check,
            // including the ones that finish the task.
            if (MeetingHelper2.LocaleChange_new) {
                AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_MainAct_onBackPressed");
            }
            AnalyticsLogger.logEvent(MainApplication.analytics, "MainAct_onBackPressed");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The extra value 19 only forwards to SplashActivity. No content view, views or dialogs
        // are set up on that path.
        int value = getIntent().getIntExtra("meteingvelue", 0);
        if (value == 19) {
            startActivity(new Intent(MainActivity.this, SplashActivity.class));

        } else {
            setContentView(R.layout.activity_main);

            getWindow().getDecorView().setSystemUiVisibility(10000);

            // Consent and ad prefetch are skipped when exiting is set or the user has purchased.
            if (!exiting) {
                if (!MainApplication.isPurchase) {
                    Context context = getApplicationContext();

                    // The consent helper is a lazily created singleton built from the application
                    // context, so it is shared across activity instances.
                    if (ConsentHelper.instance == null) {
                        ConsentHelper.instance = new ConsentHelper(context);
                    }
                    ConsentHelper helper = ConsentHelper.instance;
                    this.consentHelper = helper;

                    UpdateReviewCallback consentCallback = new UpdateReviewCallback(this, 1);
                    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
                    ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder()
                            .setConsentDebugSettings(debugSettings).build();
                    OooOO0o onConsentUpdated = new OooOO0o(9, this, consentCallback);
                    OooOOoo onConsentFailed = new OooOOoo(consentCallback, 9);
                    // The consent update runs asynchronously. The canRequestAds checks right after
                    // it therefore reflect consent already stored from an earlier session, and ads
                    // first allowed by this update are not started here.
                    helper.consentInformation.requestConsentInfoUpdate(this, requestParameters, onConsentUpdated, onConsentFailed);

                    if (consentHelper.consentInformation.canRequestAds()) {
                        initAds();
                    }
                    // ---------- PREFETCH RewardedAd  ----------
                    if (rewardedAd == null && !rewardedAdLoading) {
                        if (consentHelper.consentInformation.canRequestAds()) {
                            if (MeetingHelper2.noFlagThree.matches("yes")) {
                                if (rewardedAd == null) {
                                    rewardedAdLoading = true;
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    RewardedAd.load(MainActivity.this, MeetingHelper2.adUnitIdTwelve, adRequest, new RewardedAdLoader());
                                }
                            }
                        }
                    }
                }
            }

            joinMeetingButton = findViewById(R.id.joinmeting);
            adFrame = findViewById(R.id.frame);
            createMeetingButton = findViewById(R.id.createmetiing);
            drawerLayout = findViewById(R.id.mDrawerLayout);
            openDrawerIcon = findViewById(R.id.opendrover);
            closeDrawerIcon = findViewById(R.id.iv_close_drawer);
            loginLayout = findViewById(R.id.loutlg);
            ratingLayout = findViewById(R.id.lotratus);
            shareLayout = findViewById(R.id.shareapp);
            privacyPolicyLayout = findViewById(R.id.ppolicy);
            versionText = findViewById(R.id.viriontext);
            addLayout = findViewById(R.id.add_lay);

            ratingLayoutSecondary = findViewById(R.id.lotratus22);
            subscribeLayout = findViewById(R.id.msub);
            restoreLayout = findViewById(R.id.restorpee);
            topLayout = findViewById(R.id.toplayout);
            closeLayout = findViewById(R.id.clooslout);
            removeAdsIcon = findViewById(R.id.addsremove);

            joinMeetingButton.setOnClickListener(new DrawerMenuClickListener(this, 13));

            // The bottom margin of add_lay is set to the system navigation bar height, looked up
            // by resource name. If that resource is missing the margin is 0.
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) addLayout.getLayoutParams();
            Resources resource3 = getResources();
            int navBarHeightId = resource3.getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = (navBarHeightId > 0) ? resource3.getDimensionPixelSize(navBarHeightId) : 0;
            params3.setMargins(0, 0, 0, navBarHeight);
            addLayout.setLayoutParams(params3);

            // The top bar and the drawer's close row get the status bar height as a top margin,
            // using the same lookup with 0 as fallback.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = (statusBarHeightId > 0) ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
            params1.setMargins(0, statusBarHeight, 0, 0);
            topLayout.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) closeLayout.getLayoutParams();
            int statusBarHeightId1 = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight1 = (statusBarHeightId1 > 0) ? getResources().getDimensionPixelSize(statusBarHeightId1) : 0;
            params2.setMargins(0, statusBarHeight1, 0, 0);
            closeLayout.setLayoutParams(params2);

            if (!MainApplication.isPurchase) {
                removeAdsIcon.setVisibility(View.VISIBLE);
            } else {
                removeAdsIcon.setVisibility(View.GONE);
            }

            // A one-shot request flagged by SplashActivity. The flag is cleared whether or not the
            // request was made, so it fires at most once per time the flag is set.
            if (SplashActivity.askNotificationPermission) {
                if (PermissionChecker.checkSelfPermission(MainActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester2.request(MainActivity.this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 105);
                }
                SplashActivity.askNotificationPermission = false;
            }

            removeAdsIcon.setOnClickListener(new DrawerMenuClickListener(this, 24));

            // Initialize Update Manager
            if (appUpdateManager == null) appUpdateManager = AppUpdateManagerFactory.create(this);

            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateReviewCallback(this, 2));

            appUpdateManager.registerListener(updateListener);
            exitDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The big-ad exit layout is used only for non-buyers with yesFlagTen set to "yes". All
            // other cases use dialog_exit with its star rating row.
            if (!MainApplication.isPurchase) {
                if (MeetingHelper2.yesFlagTen.equals("yes")) {
                    exitDialogView = getLayoutInflater().inflate(R.layout.dialog_exit_big_ad, null);
                } else {
                    exitDialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
                }
            } else {
                exitDialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
            }

            // screenHeight must be read here, before populateNativeAd and the space sizing below
            // use it.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;

            exitDialog.setContentView(exitDialogView);
            // Full width and wrap-content height, anchored to the bottom with a transparent window
            // so the layout's own background shows.
            exitDialog.getWindow().setLayout(-1, -2);
            exitDialog.getWindow().setGravity(Gravity.BOTTOM);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setCancelable(true);

            RelativeLayout dialogAdLayout = exitDialogView.findViewById(R.id.add_lay);
            nativeAdContainer = exitDialogView.findViewById(R.id.frame);
            exitDialog.setCanceledOnTouchOutside(true);
            // Dismissal, whether by tap outside, back or code, is routed to OnDismissDispatcher
            // with code 1.
            exitDialog.setOnDismissListener(new OnDismissDispatcher(this, 1));

            if (!MainApplication.isPurchase) {
                if (MeetingHelper2.yesFlagTen.equals("yes")) {
                    TextView tap_to_exit = exitDialogView.findViewById(R.id.tap_to_exit);
                    space = exitDialogView.findViewById(R.id.space);
                    spaceText = exitDialogView.findViewById(R.id.tvSpace);
                    tap_to_exit.setOnClickListener(new DrawerMenuClickListener(this, 6));

                    // With noFlagEight set to "yes", a house card is shown only if the remote list
                    // is non-empty; an empty or null list leaves the container as inflated.
                    // Otherwise the spacer is set to a sixth of the screen height (2400 px gives
                    // 400) and an AdMob native ad is requested.
                    if (MeetingHelper2.noFlagEight.equals("yes")) {
                        List<fullapp_data> moreAppList = ConfigManager_Meet.moreapp_list_meet;
                        if (moreAppList != null && moreAppList.size() > 0) {
                            populateNativeAd();
                        }
                    } else {
                        ViewGroup.LayoutParams params = space.getLayoutParams();
                        params.height = screenHeight / 6;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        space.setLayoutParams(params);
                        loadNativeAd(MeetingHelper2.adUnitIdEight);
                    }
                } else {
                    TextView exit = exitDialogView.findViewById(R.id.exitapp);
                    TextView submit = exitDialogView.findViewById(R.id.loutsubmit);
                    ImageView closeDialog = exitDialogView.findViewById(R.id.closeexit);
                    // exitDialog.findViewById searches the content view set above, so it finds the
                    // same views as exitDialogView.findViewById would.
                    star1 = exitDialog.findViewById(R.id.star1);
                    star2 = exitDialog.findViewById(R.id.star2);
                    star3 = exitDialog.findViewById(R.id.star3);
                    star4 = exitDialog.findViewById(R.id.star4);
                    star5 = exitDialog.findViewById(R.id.star5);

                    // Codes 7 to 15 are the non-buyer handlers for the rating sheet. The purchased
                    // branch below wires the same views to codes 16 to 23.
                    exit.setOnClickListener(new DrawerMenuClickListener(this, 7));
                    star1.setOnClickListener(new DrawerMenuClickListener(this, 8));
                    star2.setOnClickListener(new DrawerMenuClickListener(this, 9));
                    star3.setOnClickListener(new DrawerMenuClickListener(this, 10));
                    star4.setOnClickListener(new DrawerMenuClickListener(this, 11));
                    star5.setOnClickListener(new DrawerMenuClickListener(this, 12));
                    closeDialog.setOnClickListener(new DrawerMenuClickListener(this, 14));
                    submit.setOnClickListener(new DrawerMenuClickListener(this, 15));
                }
            } else {
                TextView exit = exitDialogView.findViewById(R.id.exitapp);
                TextView submit = exitDialogView.findViewById(R.id.loutsubmit);
                ImageView closeDialog = exitDialogView.findViewById(R.id.closeexit);
                star1 = exitDialog.findViewById(R.id.star1);
                star2 = exitDialog.findViewById(R.id.star2);
                star3 = exitDialog.findViewById(R.id.star3);
                star4 = exitDialog.findViewById(R.id.star4);
                star5 = exitDialog.findViewById(R.id.star5);

                exit.setOnClickListener(new DrawerMenuClickListener(this, 16));
                star1.setOnClickListener(new DrawerMenuClickListener(this, 17));
                star2.setOnClickListener(new DrawerMenuClickListener(this, 18));
                star3.setOnClickListener(new DrawerMenuClickListener(this, 19));
                star4.setOnClickListener(new DrawerMenuClickListener(this, 20));
                star5.setOnClickListener(new DrawerMenuClickListener(this, 21));
                closeDialog.setOnClickListener(new DrawerMenuClickListener(this, 22));
                submit.setOnClickListener(new DrawerMenuClickListener(this, 23));
            }

            createMeetingButton.setOnClickListener(new DrawerMenuClickListener(this, 25));
            drawerLayout.addDrawerListener(new NoOpDrawerListener());
            openDrawerIcon.setOnClickListener(new DrawerMenuClickListener(this, 26));

            // The secondary rating entry is shown and made clickable only for non-buyers.
            if (!MainApplication.isPurchase) {
                ratingLayoutSecondary.setVisibility(View.VISIBLE);
                ratingLayoutSecondary.setOnClickListener(new DrawerMenuClickListener(this, 27));
            } else {
                ratingLayoutSecondary.setVisibility(View.GONE);
            }

            subscribeLayout.setOnClickListener(new DrawerMenuClickListener(this, 28));
            restoreLayout.setOnClickListener(new DrawerMenuClickListener(this, 29));
            closeDrawerIcon.setOnClickListener(new DrawerMenuClickListener(this, 0));
            ratingLayout.setOnClickListener(new DrawerMenuClickListener(this, 1));
            loginLayout.setOnClickListener(new DrawerMenuClickListener(this, 2));
            shareLayout.setOnClickListener(new DrawerMenuClickListener(this, 3));
            privacyPolicyLayout.setOnClickListener(new DrawerMenuClickListener(this, 4));

            // Shows the installed versionName, or "N/A" if the package lookup fails.
            String vername;
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                vername = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                vername = "N/A";
            }
            versionText.setText(vername);

            // Counting runs only once per navigation flagged by SplashActivity, not on every
            // recreation, because the flag is cleared at the end.
            if (SplashActivity.navigationPending) {
                preferences = getPreferences(MODE_PRIVATE);
                editor = preferences.edit();
                // Two counters are incremented: the activity's private key "preferences" and the
                // default key Count_meet. showCount ends holding the Count_meet value. commit
                // writes each one synchronously.
                showCount = preferences.getInt("preferences", 0);
                showCount++;
                editor.putInt("preferences", showCount);
                editor.commit();

                SharedPreferences preferences_count = PreferenceManager.getDefaultSharedPreferences(this);
                showCount = preferences_count.getInt("Count_meet", 0);
                // This local editor shadows the static editor field, which still points at the
                // activity's private preferences.
                SharedPreferences.Editor editor = preferences_count.edit();
                showCount++;
                editor.putInt("Count_meet", showCount);
                editor.commit();

                // Fires once, on the second counted launch. For example, a stored Count_meet of 1
                // becomes 2, and DispatchRunnable 17 is posted after 100 ms.
                if (showCount == 2) {
                    new Handler().postDelayed(new DispatchRunnable(this, 17), 100);
                }
                SplashActivity.navigationPending = false;
            }

            // The banner is loaded only for non-buyers with yesFlagFive set to "yes". Otherwise
            // the whole add_lay area is hidden.
            if (!MainApplication.isPurchase) {
                if (MeetingHelper2.yesFlagFive.equals("yes")) {
                    loadBannerAd(this, MeetingHelper2.adUnitIdFive, adFrame);

                } else {
                    addLayout.setVisibility(View.GONE);
                }
            } else {
                addLayout.setVisibility(View.GONE);
            }

            // An interstitial is preloaded only while MeetingHelper2.AddFlagOne is false.
            if (!MeetingHelper2.AddFlagOne) {
                InterstitialAdManager.loadInterstitial(this, MeetingHelper2.adUnitIdThree);
            }
            if (MeetingHelper2.LocaleChange_new) {
                AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_MainAct_onCreate");
            }
            AnalyticsLogger.logEvent(MainApplication.analytics, "new_MainAct_onCreate");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is shown.
        if (requestCode == 105) {
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The rationale flag is true after a plain denial and false once the user chose
                // not to be asked again. The first case shows an in-app explanation with a retry
                // button (code 5); the second shows a dialog that leads to settings through
                // CopyClickListener.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionDialog = new Dialog(MainActivity.this, R.style.BottomSheetDialogTheme);
                    permissionDialog.setContentView(R.layout.parmision_noty);
                    permissionDialog.getWindow().setLayout(-1, -2);
                    permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so only its own buttons can close it.
                    permissionDialog.setCancelable(false);
                    permissionDialog.getWindow().setGravity(Gravity.CENTER);
                    permissionDialog.show();

                    TextView allowMicro = permissionDialog.findViewById(R.id.Allow_micro);
                    ImageView closeMicro = permissionDialog.findViewById(R.id.close_micro);

                    allowMicro.setOnClickListener(new DrawerMenuClickListener(this, 5));
                    closeMicro.setOnClickListener(new DialogDismissListener(4));
                } else {
                    // This dialog is kept in the static CallDialogs.settingsDialog, so
                    // DialogDismissListener code 8 and other classes can reach it after this
                    // method returns.
                    CallDialogs.settingsDialog = new Dialog(MainActivity.this, R.style.BottomSheetDialogTheme);
                    CallDialogs.settingsDialog.setContentView(R.layout.dailog_perm_noty);

                    CallDialogs.settingsDialog.getWindow().setLayout(-1, -2);
                    CallDialogs.settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    CallDialogs.settingsDialog.setCancelable(false);
                    CallDialogs.settingsDialog.getWindow().setGravity(Gravity.CENTER);
                    CallDialogs.settingsDialog.setCanceledOnTouchOutside(false);
                    CallDialogs.settingsDialog.show();

                    LinearLayout openSetting = CallDialogs.settingsDialog.findViewById(R.id.opensetting);
                    ImageView closeSetting = CallDialogs.settingsDialog.findViewById(R.id.closesetting);

                    openSetting.setOnClickListener(new CopyClickListener(this, MainActivity.this));
                    closeSetting.setOnClickListener(new DialogDismissListener(8));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Update info is re-queried with code 0 on every resume. The listener that onStop removed
        // is registered again here.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateReviewCallback(this, 0));
            appUpdateManager.registerListener(updateListener);
        }

        // A new SessionTracker is started on every resume.
        new SessionTracker(this).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the registrations in onCreate and onResume, so update events are not
        // delivered while the activity is stopped.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

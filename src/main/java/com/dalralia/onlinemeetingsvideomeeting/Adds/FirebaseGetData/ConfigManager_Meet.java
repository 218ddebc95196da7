/*
 * Fetches remote configuration for the app's ads and update prompt, copies each non-empty value
 * into static fields of MeetingHelper2 and InterstitialAdManager, and then loads a more-apps list
 * over HTTP. RemoteConfigManager is the entry point. It stores the calling activity in
 * context_meet, starts a one-second tick counter and fetches and activates remote values. On
 * success it applies the values, calls Load_moredata, and may open the update dialog or rebuild
 * the AdController. Both tick counters share one Handler, one Runnable field and the running_meet
 * flag, so starting or stopping one affects the other. gotoPlayStore and the update dialog need
 * context_meet to have been set by RemoteConfigManager first.
 */
package com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.internal.OooOoO;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.APIClient;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.APIInterface;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.full_app;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.fullapp_data;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.ConfigProviderFactory;
import com.dalralia.onlinemeetingsvideomeeting.AdController;
import com.dalralia.onlinemeetingsvideomeeting.DialogClickListener;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.ConnectionTracker;
import com.dalralia.onlinemeetingsvideomeeting.RemoteConfigClient;
import com.dalralia.onlinemeetingsvideomeeting.RemoteConfigSettings;
import com.dalralia.onlinemeetingsvideomeeting.InterstitialAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state is static, so every caller in the process sees the values set by the most recent
 * RemoteConfigManager call and the most recent more-apps response.
 */
public class ConfigManager_Meet {

    /**
     * Activity passed to the latest RemoteConfigManager call. It scopes the completion listener
     * and owns the update dialog, and it is the context for startActivity and the preference
     * calls. It stays null until that first call.
     */
    public static Activity context_meet;
    /**
     * Provider looked up again on every RemoteConfigManager call; the completion listener reads
     * every key from it.
     */
    public static RemoteConfigClient mFirebaseRemoteConfig_Meet;
    /**
     * Each constant is a remote config key string. The assignment in the completion listener, not
     * the constant's name, decides which destination field a key feeds; for example, the
     * FLAG_JOIN_SMALL_NATIVE value is read into exitDialogAds.
     */
    public static final String FLAG_YES = "is_mainAct_banner_show";
    public static final String FLAG_MORE_LANGUAGE = "is_LangAct_banner_show";
    public static final String FLAG_JOIN_SMALL_NATIVE = "is_joinAct_small_native_show";
    public static final String FLAG_CREATE_SMALL_NATIVE = "is_createAct_small_native_show";
    public static final String FLAG_SHARECORD_BANNER = "share_cordAct_banner_show";
    public static final String FLAG_UNINSTALL_BIGNATIVE = "Uninstall_big_n_google_show";
    public static final String FLAG_THANKYOU_BIGNATIVE = "thnakyou_big_n_google_show";
    public static final String FLAG_MAINACT_NATIVE_BIG_NATIVE = "language_native_bignative_show";
    public static final String FLAG_LANGUAGEACT_NATIVE_AD = "language_native_adshow";
    public static final String GOOGLE_BIGNATIVEID = "language_native_bignative";
    public static final String ONLY_SHOW_MORE_APP_NATIVE = "only_show_more_app_native";
    public static final String ONLY_SHOW_MORE_APP_BANNER = "only_show_more_app_banner";
    public static final String GOOGLE_APP_LOVIN_NATIVE_AD = "language_native_banner";
    public static final String ONLY_SHOW_MORE_AC_NATIVE_BANNER_VALUE = "only_show_more_app_native_banner";
    public static final String SHOW_MORE_APP_BANNER = "show_more_app_banner";
    public static final String SHOW_MORE_APP_NATIVE_BANNER = "show_more_app_native_banner";
    public static final String FLAG_SHOW_MORE_APP_NATIVE = "show_more_app_native";
    public static final String MKEY_MORE_APPS_AD_UNIT_ID = "more_app_language_ad";
    public static final String GOOGLE_SPLASH = "google_splash_openads";
    public static final String GOOGLE_IA1 = "google_interstitial_i1";
    public static final String GOOGLE_IA2 = "google_interstitial_i2";
    public static final String GOOGLE_MAIN_ACT_BANNER_ID = "MAIN_ACT_BANNER";
    public static final String GOOGLE_LANGUAGEACT_BANNER_ID = "LANG_ACT_BANNER";
    public static final String GOOGLE_CREATEACT_NATIVE_BANNER_ID = "google_native_banner_CreateAct";
    public static final String GOOGLE_JOINACT_NATIVE_BANNER_ID = "google_native_banner_JoinAct";
    public static final String NI_MAX_INTERADS = "ginter_max_inter_ads_show";
    public static final String GINTER_GAPBETWEEN2_INTER = "ginter_gapbetweentwointer";
    public static final String GINTER_CountDownTimer = "ginter_CountDownTimer";
    public static final String FIRST_TIME = "firsttime";
    public static final String ONLINE_SPLASH_APPOPEN = "online_splash_appopen";

    public static final String Splash_appopn_show = "Splash_appopn_show";
    public static final String SPLASH_CloseTimer = "splash_CloseTimer";
    public static final String UPDATE_NOW = "updatenow";
    public static final String FLAG_EXIT_DIALOG_NATIVE = "Exit_dialog_ad_show";
    public static final String GOOGLE_EXIT_DIALOG_NATIVE = "exit_native_ad_id";
    public static final String GOOGLE_SPLASH_BANNER = "google_banner_splash";
    public static final String FLAG_SPLASH_GOOGLE_BANNER = "splash_banner_google_show";

    public static final String PLAYSTORE_LINK = "playstore_link";

    public static final String FLAG_MAIN_INTER = "is_main_inter_show_meet";
    public static final String MAX_AD_CONTENT_RATING = "max_ad_content_rating";

    /**
     * Created with the no-argument constructor, so it posts to the Looper of whichever thread
     * first initializes this class; both tick runnables run on that thread.
     */
    public static final Handler adshandler_meet = new Handler();
    /**
     * Seconds counted since starttime reset it. stoptime leaves the value in place, so the success
     * and failure log events can still read it afterwards.
     */
    public static int seconds_meet;
    /**
     * Holds only the runnable most recently created by starttime or starttime_moreapp. Both stop
     * methods remove whatever this field holds at that moment, so a later start replaces the
     * target of an earlier stop.
     */
    public static Runnable adsrunnable_meet;
    /**
     * Shared gate for both counters: a tick increments its counter only while this is true. Both
     * stop methods clear it and both start paths set it again.
     */
    public static boolean running_meet = true;
    /**
     * A fresh list is assigned at the start of each more-apps request, so code that still holds
     * the old reference keeps the old contents, and the new list stays empty until a successful
     * response fills it.
     */
    public static List<fullapp_data> moreapp_list_meet = new ArrayList<>();
    /**
     * Kept across calls. If client creation throws, the value from an earlier call stays in place
     * and is still used.
     */
    public static APIInterface more_interface;
    /**
     * Seconds counted for the more-apps request, reset by starttime_moreapp and written into the
     * result log events.
     */
    public static int seconds_moreads_meet;
    /**
     * Single shared update dialog, rebuilt only when context_meet changes; see
     * openAppUpdateDialog.
     */
    public static Dialog updateAppDialog_meet;
    public static boolean isloaded_adsid_meet = false;


    /**
     * Event names logged by this class. MORE_APP_LIST_LOAD and MORE_APP_LIST_FAILD are prefixes
     * that are completed by appending a suffix and, for timing events, a counter value.
     */
    private static final String FULL_DATA_TIME_OUT = "remort_data_120_timeout";
    private static final String MORE_APP_LIST_LOAD = "Manager_Meet_fullapp_data_";
    private static final String MORE_APP_LIST_FAILD = "Manager_Meet_fullapp_";
    private static final String MORE_APP_LIST_REQUEST = "Manager_Meet_Allapp_req";

    private static void Load_moredata() {
        starttime_moreapp();
        if (!SplashActivity.splashShown) {
        } else {
        }
        AnalyticsLogger.logEvent(MainApplication.analytics,MORE_APP_LIST_REQUEST);
        // Only IllegalArgumentException is caught here; when it is thrown, more_interface keeps
        // whatever value it had before this call.
        try {
            more_interface = APIClient.getClient(MeetingHelper2.emptyTwo).create(APIInterface.class);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Without a client no request is sent, so the counter must be stopped here or it would
        // keep ticking until its timeout.
        if (more_interface == null) {
            stoptime_moreapp();
        } else {
            // The list is replaced before the request is enqueued, so readers see an empty list
            // until onResponse adds items.
            moreapp_list_meet = new ArrayList<>();
            more_interface.getmore_list(MeetingHelper2.emptyOne).enqueue(new Callback<full_app>() {
                @Override
                public void onResponse(Call<full_app> call, Response<full_app> response) {
                    if (!SplashActivity.splashShown) {
                    } else {
                    }
                    AnalyticsLogger.logEvent(MainApplication.analytics,MORE_APP_LIST_FAILD +
                                    "success");
                    MainApplication.analytics.OooO00o(new Bundle(),
                            MORE_APP_LIST_LOAD + "successtime " + seconds_moreads_meet);
                    stoptime_moreapp();
                    // Items are added only for a 200 response whose body is non-null and whose
                    // data list is non-null and non-empty. Any other reply leaves
                    // moreapp_list_meet empty.
                    if (response.code() == 200) {
                        final full_app data = response.body();
                        if (data != null) {
                            List<fullapp_data> list = data.getData();
                            if (list != null && !list.isEmpty()) {
                                moreapp_list_meet.addAll(list);
                                for (int i = 0; i < moreapp_list_meet.size(); i++) {
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<full_app> call, Throwable t) {
                    if (!SplashActivity.splashShown) {
                    } else {
                    }
                    AnalyticsLogger.logEvent(MainApplication.analytics,MORE_APP_LIST_FAILD +
                                    "onFailure");
                    MainApplication.analytics.OooO00o(new Bundle(),
                            MORE_APP_LIST_LOAD + "onFailurtime " + seconds_moreads_meet);
                    call.cancel();
                    stoptime_moreapp();
                }
            });

        }

    }

    /**
     * Must be called with a live activity before gotoPlayStore or openAppUpdateDialog, because it
     * is the only place that sets context_meet. Each call restarts the config counter, replaces
     * the provider and sends a new fetch.
     */
    public static void RemoteConfigManager(Activity context) {
        if (!SplashActivity.splashShown) {
        } else {
        }
        AnalyticsLogger.logEvent(MainApplication.analytics, "Manager_Meet_data_loadstart");
        // running_meet has to be true before starttime posts its runnable; otherwise the counter
        // would not advance if an earlier stop had cleared the flag.
        running_meet = true;
        starttime();
        context_meet = context;
        // The provider is fetched by the key "firebase" from the registry returned by
        // ConnectionTracker.getInstance().
        mFirebaseRemoteConfig_Meet = ConnectionTracker.getInstance().get(ConfigProviderFactory.class).getProvider("firebase");
        RemoteConfigSettings settingsBuilder = new RemoteConfigSettings();
        if (0L < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + 0L + " is an invalid argument");
        }
        // A minimum fetch interval of zero seconds is set on the builder before it is copied into
        // configSettings.
        settingsBuilder.minimumFetchIntervalInSeconds = 0L;
        RemoteConfigSettings configSettings = new RemoteConfigSettings(settingsBuilder);
        // apply the settings on the remote config's executor
        Tasks.call(mFirebaseRemoteConfig_Meet.executor, new OooOoO(3, mFirebaseRemoteConfig_Meet, configSettings));
        mFirebaseRemoteConfig_Meet.fetchAndActivate()
                .addOnCompleteListener(context_meet, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // The Boolean result is unboxed and used only to choose which of the
                            // two "updated" events is logged.
                            boolean updated = task.getResult();
                            if (!SplashActivity.splashShown) {
                            } else {
                            }
                            AnalyticsLogger.logEvent(MainApplication.analytics, "Manager_Meet_data_success");
                            AnalyticsLogger.logEvent(MainApplication.analytics,
                                    "Manager_Meet_data_successtime" + seconds_meet);
                            if (updated) {
                                AnalyticsLogger.logEvent(MainApplication.analytics, "Manager_Meet_data_updated_true");
                            } else {
                                AnalyticsLogger.logEvent(MainApplication.analytics, "Manager_Meet_data_updated_false");
                            }
                            //************************** google admob *********************************//
                            String google_splash = mFirebaseRemoteConfig_Meet.getString(GOOGLE_SPLASH);
                            String google_ia1 = mFirebaseRemoteConfig_Meet.getString(GOOGLE_IA1);
                            String google_ia2 = mFirebaseRemoteConfig_Meet.getString(GOOGLE_IA2);
                            String google_banner = mFirebaseRemoteConfig_Meet.getString(GOOGLE_MAIN_ACT_BANNER_ID);
                            String google_banner_lang_act = mFirebaseRemoteConfig_Meet.getString(GOOGLE_LANGUAGEACT_BANNER_ID);
                            String google_native_banner_CreateAct = mFirebaseRemoteConfig_Meet.getString(GOOGLE_CREATEACT_NATIVE_BANNER_ID);
                            String google_native_banner_JoinAct = mFirebaseRemoteConfig_Meet.getString(GOOGLE_JOINACT_NATIVE_BANNER_ID);

                            String ginter_max_inter_ads_show = mFirebaseRemoteConfig_Meet.getString(NI_MAX_INTERADS);
                            String ginter_gapbetweentwointer = mFirebaseRemoteConfig_Meet.getString(GINTER_GAPBETWEEN2_INTER);
                            String ginter_CountDownTimer = mFirebaseRemoteConfig_Meet.getString(GINTER_CountDownTimer);
                            String firsttime = mFirebaseRemoteConfig_Meet.getString(FIRST_TIME);
                            String online_splash_appopen = mFirebaseRemoteConfig_Meet.getString(ONLINE_SPLASH_APPOPEN);
                            String Splash_closeTimer = mFirebaseRemoteConfig_Meet.getString(Splash_appopn_show);
                            String splash_CloseTimer = mFirebaseRemoteConfig_Meet.getString(SPLASH_CloseTimer);
                            String updatenow = mFirebaseRemoteConfig_Meet.getString(UPDATE_NOW);

                            String playstore_link = mFirebaseRemoteConfig_Meet.getString(PLAYSTORE_LINK);
                            String is_main_inter_show = mFirebaseRemoteConfig_Meet.getString(FLAG_MAIN_INTER);
                            String max_ad_content_rating = mFirebaseRemoteConfig_Meet.getString(MAX_AD_CONTENT_RATING);

                            String show_more_app_native = mFirebaseRemoteConfig_Meet.getString(FLAG_SHOW_MORE_APP_NATIVE);
                            String more_app_language_ad = mFirebaseRemoteConfig_Meet.getString(MKEY_MORE_APPS_AD_UNIT_ID);
                            String show_more_app_native_banner = mFirebaseRemoteConfig_Meet.getString(SHOW_MORE_APP_NATIVE_BANNER);
                            String only_show_more_app_native = mFirebaseRemoteConfig_Meet.getString(ONLY_SHOW_MORE_APP_NATIVE);
                            String only_show_more_app_native_banner = mFirebaseRemoteConfig_Meet.getString(ONLY_SHOW_MORE_AC_NATIVE_BANNER_VALUE);
                            String more_app_url = mFirebaseRemoteConfig_Meet.getString("more_app_url");
                            String more_app_ac_name = mFirebaseRemoteConfig_Meet.getString("more_app_ac_name");
                            String is_mainAct_banner_show = mFirebaseRemoteConfig_Meet.getString(FLAG_YES);
                            String is_LangAct_banner_show = mFirebaseRemoteConfig_Meet.getString(FLAG_MORE_LANGUAGE);
                            String is_createAct_small_native_show = mFirebaseRemoteConfig_Meet.getString(FLAG_CREATE_SMALL_NATIVE);
                            String share_cordAct_banner_show = mFirebaseRemoteConfig_Meet.getString(FLAG_SHARECORD_BANNER);
                            String Uninstall_big_n_google_show = mFirebaseRemoteConfig_Meet.getString(FLAG_UNINSTALL_BIGNATIVE);
                            String thnakyou_big_n_google_show = mFirebaseRemoteConfig_Meet.getString(FLAG_THANKYOU_BIGNATIVE);
                            String JoinAct_banner_show = mFirebaseRemoteConfig_Meet.getString("JoinAct_banner_show");
                            String Create_Act_banner_show = mFirebaseRemoteConfig_Meet.getString("Create_Act_banner_show");
                            String share_cord_Act_google_banner = mFirebaseRemoteConfig_Meet.getString("share_cord_Act_google_banner");
                            String google_banner_JoinAct = mFirebaseRemoteConfig_Meet.getString("google_banner_JoinAct");
                            String google_banner_Create_Act = mFirebaseRemoteConfig_Meet.getString("google_banner_Create_Act");
                            String google_native_Uninstall_Act = mFirebaseRemoteConfig_Meet.getString("google_native_Uninstall_Act");
                            String google_native_ThankYou_Act = mFirebaseRemoteConfig_Meet.getString("google_native_ThankYou_Act");
                            String Home_Act_google_native = mFirebaseRemoteConfig_Meet.getString(ONLY_SHOW_MORE_APP_BANNER);
                            String MainAct_google_native = mFirebaseRemoteConfig_Meet.getString(SHOW_MORE_APP_BANNER);
                            String exitDialogAds = mFirebaseRemoteConfig_Meet.getString(FLAG_JOIN_SMALL_NATIVE);
                            String exitNativeAd = mFirebaseRemoteConfig_Meet.getString(FLAG_EXIT_DIALOG_NATIVE);
                            String mainActBigNativeFlag = mFirebaseRemoteConfig_Meet.getString(GOOGLE_EXIT_DIALOG_NATIVE);
                            String languageActNativeFlag = mFirebaseRemoteConfig_Meet.getString(FLAG_MAINACT_NATIVE_BIG_NATIVE);
                            String bigNativeId = mFirebaseRemoteConfig_Meet.getString(FLAG_LANGUAGEACT_NATIVE_AD);
                            String nativeBannerFlag = mFirebaseRemoteConfig_Meet.getString("only_show_more_languaged");
                            String joinAcNativeBannerFlag = mFirebaseRemoteConfig_Meet.getString(GOOGLE_APP_LOVIN_NATIVE_AD);
                            String topNativeBannerId = mFirebaseRemoteConfig_Meet.getString(GOOGLE_BIGNATIVEID);
                            String google_banner_splash = mFirebaseRemoteConfig_Meet.getString(GOOGLE_SPLASH_BANNER);
                            String splashGoogleBannerFlag = mFirebaseRemoteConfig_Meet.getString(FLAG_SPLASH_GOOGLE_BANNER);
                            String splash_rewarded_id = mFirebaseRemoteConfig_Meet.getString("Rewarded_video");
                            String Rewarded_Ads_show = mFirebaseRemoteConfig_Meet.getString("Rewarded_Ads_show");


                            // String.matches("") is a whole-string regex match against an empty
                            // pattern, so it is true only for the empty string. An empty remote
                            // value therefore leaves the field's earlier value in place, while any
                            // other text, even a single space, overwrites it.
                            if (!google_splash.matches("")) {
                                MeetingHelper2.adUnitIdTwo = google_splash;
                            }
                            if (!google_ia1.matches("")) {
                                MeetingHelper2.adUnitIdOne = google_ia1;
                            }
                            if (!google_ia2.matches("")) {
                                MeetingHelper2.adUnitIdThree = google_ia2;
                            }
                            if (!google_banner.matches("")) {
                                MeetingHelper2.adUnitIdFive = google_banner;
                            }
                            if (!google_banner_lang_act.matches("")) {
                                MeetingHelper2.adUnitIdSix = google_banner_lang_act;
                            }
                            if (!google_native_banner_CreateAct.matches("")) {
                            }
                            if (!google_native_banner_JoinAct.matches("")) {
                            }


                            // Integer.parseInt throws NumberFormatException for any non-empty
                            // value that is not a plain integer, e.g. "2.5" or "3 ". It is caught
                            // here, so such a value keeps the earlier field value and the rest of
                            // the listener still runs.
                            if (!ginter_max_inter_ads_show.matches("")) {
                                try {
                                    InterstitialAdManager.disabledMode = Integer.parseInt(ginter_max_inter_ads_show);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!ginter_gapbetweentwointer.matches("")) {
                                try {
                                    InterstitialAdManager.skipThreshold = Integer.parseInt(ginter_gapbetweentwointer);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!ginter_CountDownTimer.matches("")) {
                                try {
                                    InterstitialAdManager.cooldownMillis = Integer.parseInt(ginter_CountDownTimer);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!firsttime.matches("")) {
                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case, so a non-empty value such as "yes" or "1" sets isShowingAd
                                // to false.
                                InterstitialAdManager.isShowingAd = Boolean.parseBoolean(firsttime);
                            }
                            if (!online_splash_appopen.matches("")) {
                                MeetingHelper2.noFlagOne = online_splash_appopen;
                            }
                            if (!Splash_closeTimer.matches("")) {
                                MeetingHelper2.yesFlagTwo = Splash_closeTimer;
                            }
                            if (!splash_CloseTimer.matches("")) {
                                MeetingHelper2.noFlagTwo = splash_CloseTimer;
                            }
                            if (!updatenow.matches("")) {
                                MeetingHelper2.noFlagFour = updatenow;
                            }

                            if (!playstore_link.matches("")) {
                                MeetingHelper2.playStoreUrlPrefix = playstore_link;
                            }
                            if (!is_main_inter_show.matches("")) {
                            }
                            if (!max_ad_content_rating.matches("")) {
                                MeetingHelper2.platformCode = max_ad_content_rating;
                            }
                            if (!show_more_app_native.matches("")) {
                                MeetingHelper2.noFlagSeven = show_more_app_native;
                            }
                            if (!more_app_language_ad.matches("")) {
                            }
                            if (!show_more_app_native_banner.matches("")) {
                            }
                            if (!only_show_more_app_native.matches("")) {
                                MeetingHelper2.noFlagEight = only_show_more_app_native;
                            }
                            if (!only_show_more_app_native_banner.matches("")) {
                            }
                            if (!more_app_url.matches("")) {
                                MeetingHelper2.emptyTwo = more_app_url;
                            }
                            if (!more_app_ac_name.matches("")) {
                                MeetingHelper2.emptyOne = more_app_ac_name;
                            }
                            if (!is_mainAct_banner_show.matches("")) {
                                MeetingHelper2.yesFlagEight = is_mainAct_banner_show;
                            }
                            if (!is_LangAct_banner_show.matches("")) {
                                MeetingHelper2.yesFlagNine = is_LangAct_banner_show;
                            }
                            if (!is_createAct_small_native_show.matches("")) {
                            }
                            if (!share_cordAct_banner_show.matches("")) {
                                MeetingHelper2.yesFlagFive = share_cordAct_banner_show;
                            }
                            if (!Uninstall_big_n_google_show.matches("")) {
                                MeetingHelper2.yesFlagThree = Uninstall_big_n_google_show;
                            }
                            if (!thnakyou_big_n_google_show.matches("")) {
                                MeetingHelper2.yesFlagFour = thnakyou_big_n_google_show;
                            }
                            if (!JoinAct_banner_show.matches("")) {
                                MeetingHelper2.yesFlagSix = JoinAct_banner_show;
                            }
                            if (!Create_Act_banner_show.matches("")) {
                                MeetingHelper2.yesFlagSeven = Create_Act_banner_show;
                            }
                            if (!share_cord_Act_google_banner.matches("")) {
                                MeetingHelper2.adUnitIdFour = share_cord_Act_google_banner;
                            }
                            if (!google_banner_JoinAct.matches("")) {
                                MeetingHelper2.adUnitIdSeven = google_banner_JoinAct;
                            }
                            if (!google_banner_Create_Act.matches("")) {
                                MeetingHelper2.adUnitIdNine = google_banner_Create_Act;
                            }
                            if (!google_native_Uninstall_Act.matches("")) {
                                MeetingHelper2.adUnitIdTen = google_native_Uninstall_Act;
                            }
                            if (!google_native_ThankYou_Act.matches("")) {
                                MeetingHelper2.adUnitIdEleven = google_native_ThankYou_Act;
                            }
                            if (!Home_Act_google_native.matches("")) {
                                MeetingHelper2.noFlagFive = Home_Act_google_native;
                            }
                            if (!MainAct_google_native.matches("")) {
                                MeetingHelper2.noFlagSix = MainAct_google_native;
                            }
                            if (!exitDialogAds.matches("")) {
                            }
                            if (!exitNativeAd.matches("")) {
                                MeetingHelper2.yesFlagTen = exitNativeAd;
                            }
                            if (!mainActBigNativeFlag.matches("")) {
                                MeetingHelper2.adUnitIdEight = mainActBigNativeFlag;
                            }
                            if (!languageActNativeFlag.matches("")) {
                            }
                            if (!bigNativeId.matches("")) {
                            }
                            if (!nativeBannerFlag.matches("")) {
                            }
                            if (!joinAcNativeBannerFlag.matches("")) {
                            }
                            if (!topNativeBannerId.matches("")) {
                            }
                            if (!google_banner_splash.matches("")) {
                                MeetingHelper2.adUnitIdThirteen = google_banner_splash;
                            }
                            if (!splashGoogleBannerFlag.matches("")) {
                                MeetingHelper2.yesFlagOne = splashGoogleBannerFlag;
                            }
                            if (!splash_rewarded_id.matches("")) {
                                MeetingHelper2.adUnitIdTwelve = splash_rewarded_id;
                            }
                            if (!Rewarded_Ads_show.matches("")) {
                                MeetingHelper2.noFlagThree = Rewarded_Ads_show;
                            }

                            // The config counter is stopped before Load_moredata starts the
                            // more-apps counter. Both use adsrunnable_meet and running_meet, so
                            // calling stoptime after Load_moredata would cancel the new more-apps
                            // runnable and freeze its count.
                            stoptime();
                            Load_moredata();


                            // The preference is written only once; after it is true, later
                            // successful fetches leave it unchanged.
                            if (!MeetingHelper2.secondaryInstance.getBooleanPref(context_meet,"firsttime_load")) {
                                MeetingHelper2.secondaryInstance.putBooleanPref(context_meet,"firsttime_load", true);
                            }

                            // equals is case-sensitive, so only the exact text "yes" sets
                            // updateNow; "Yes" or an empty value leaves it unchanged. updatenow
                            // holds the raw remote value, not the MeetingHelper2 field.
                            if (updatenow.equals("yes")) {
                                AdController.updateNow = true;
                                // The flag is set even when the dialog is skipped. The dialog
                                // opens only if the activity is not finishing, no ad has loaded
                                // yet and the splash screen has not started navigating away.
                                if (!context_meet.isFinishing() && !MeetingHelper2.adLoaded && !SplashActivity.navigationStarted) {
                                    openAppUpdateDialog();

                                }
                            }

                            // noFlagOne holds either the value just applied or, when the remote
                            // value was empty, whatever it held before. matches("yes") is true
                            // only for exactly "yes".
                            if (MeetingHelper2.noFlagOne.matches("yes")) {
                                // The current controller reference is cleared and controllerReady
                                // is reset before a new AdController is constructed with the
                                // application instance and context_meet.
                                AdController.currentController = null;
                                Objects.toString(context_meet);
                                AdController.controllerReady = false;
                                AdController controller = new AdController(MainApplication.instance,context_meet);

                            }
                        } else {
                            // On a failed fetch no field is changed and Load_moredata is not
                            // called, so the more-apps list keeps its previous contents. stoptime
                            // leaves seconds_meet intact, so the failure event still records the
                            // elapsed time.
                            stoptime();
                            if (!SplashActivity.splashShown) {
                            } else {
                            }
                            AnalyticsLogger.logEvent(MainApplication.analytics, "Manager_Meet_data_failed");
                            AnalyticsLogger.logEvent(MainApplication.analytics,
                                    "Manager_Meet_data_failedtime " + seconds_meet);
                        }
                    }
                });
    }


    /**
     * Opens MeetingHelper2.playStoreUrlPrefix with a VIEW intent. If that throws, for example
     * because no activity handles the URI, it retries with a browser selector intent. The retry is
     * not wrapped in a try block, so a second failure propagates to the caller. Needs context_meet
     * to be set.
     */
    public static void gotoPlayStore() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            String str = MeetingHelper2.playStoreUrlPrefix;
            intent.setData(Uri.parse(str));
            context_meet.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            String str2 = MeetingHelper2.playStoreUrlPrefix;
            // The selector intent limits the chooser to activities in the APP_BROWSER category,
            // with the same URL set as data.
            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
            intent.setData(Uri.parse(str2));
            context_meet.startActivity(intent);
        }
    }

    /**
     * The dialog is dismissed before leaving for the store, so it is not still showing on
     * context_meet when the user returns. It needs openAppUpdateDialog to have created the dialog
     * first, or the dismiss call has no object to act on.
     */
    private static void dismissUpdateDialogAndOpenStore(View v) {
        updateAppDialog_meet.dismiss();
        gotoPlayStore();
    }

    /**
     * Public entry point with the View parameter expected of a click handler; it only forwards to
     * the private helper.
     */
    public static void onUpdateButtonClick(View view) {
        dismissUpdateDialogAndOpenStore(view);
    }

    /**
     * Reuses one static Dialog while context_meet is the activity it was built on, and builds a
     * new one when context_meet holds a different activity.
     * The content view is set again on every call, so the click listener has to be attached after
     * setContentView(). show() is skipped when the dialog is already showing.
     */
    public static void openAppUpdateDialog() {
        if (updateAppDialog_meet == null || updateAppDialog_meet.getOwnerActivity() != context_meet) {
            updateAppDialog_meet = new Dialog(context_meet);
            updateAppDialog_meet.setOwnerActivity(context_meet);
        }
        updateAppDialog_meet.setContentView(R.layout.dialog_common);
        updateAppDialog_meet.getWindow().setGravity(Gravity.CENTER);
        updateAppDialog_meet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateAppDialog_meet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable set to false, back presses and touches outside the window do not close
        // the dialog, so only code that calls dismiss can remove it.
        updateAppDialog_meet.setCancelable(false);
        if (!updateAppDialog_meet.isShowing()) {
            updateAppDialog_meet.show();
        }
        updateAppDialog_meet.findViewById(R.id.btnUpdateApp).setOnClickListener(new DialogClickListener(0));

    }


    /**
     * Resets seconds_meet, then posts a runnable right away that reposts itself every 1000 ms.
     * Starting from 0 at the first run, the count reaches 120 after 120 increments, and the next
     * run logs the timeout event and stops instead of reposting. That happens about 120 seconds
     * after the start if running_meet stays true.
     */
    public static void starttime() {
        seconds_meet = 0;
        adsrunnable_meet = new Runnable() {
            public void run() {
                String.format(Locale.getDefault(), "%02d", seconds_meet % 60);
                // The check is for exact equality, so the timeout fires only if the count lands on
                // 120; while running_meet is false the count stays where it is and the runnable
                // keeps reposting.
                if (seconds_meet == 120) {
                    if (!SplashActivity.splashShown) {
                    } else {
                    }
                    MainApplication.analytics.OooO00o(new Bundle(), FULL_DATA_TIME_OUT);
                    stoptime();
                } else {
                    if (running_meet) {
                        seconds_meet++;
                    }
                    // The runnable reposts itself even when running_meet is false. The chain ends
                    // only through removeCallbacks in a stop method or through the timeout branch
                    // above.
                    adshandler_meet.postDelayed(this, 1000);
                }
            }
        };
        // The first run happens on the handler's next loop pass rather than after one second, so
        // its increment takes the count from 0 to 1.
        adshandler_meet.post(adsrunnable_meet);
    }

    /**
     * Works the same way as starttime but counts seconds_moreads_meet and logs a separate timeout
     * event. It sets running_meet itself because stoptime, called just before Load_moredata, has
     * just cleared it.
     */
    public static void starttime_moreapp() {
        seconds_moreads_meet = 0;
        running_meet = true;
        // Overwriting the shared field means that any later stoptime or stoptime_moreapp removes
        // this runnable, not the config counter's runnable.
        adsrunnable_meet = new Runnable() {
            public void run() {
                String.format(Locale.getDefault(), "%02d", seconds_moreads_meet % 60);
                if (seconds_moreads_meet == 120) {
                    if (!SplashActivity.splashShown) {
                    } else {
                    }
                    MainApplication.analytics.OooO00o(new Bundle(), "Manager_Meet_DATA_120_TIMEOUT");
                    stoptime_moreapp();
                } else {
                    if (running_meet) {
                        seconds_moreads_meet++;
                    }
                    adshandler_meet.postDelayed(this, 1000);
                }
            }
        };
        adshandler_meet.post(adsrunnable_meet);
    }

    /**
     * Clears running_meet and removes pending posts of whichever runnable adsrunnable_meet holds
     * now. seconds_meet is not reset, so callers can still log the count after stopping.
     */
    public static void stoptime() {
        if (adshandler_meet != null && adsrunnable_meet != null) {
            running_meet = false;
            adshandler_meet.removeCallbacks(adsrunnable_meet);
        }
    }

    /**
     * Same as stoptime: both act on the single shared runnable field, so calling either one stops
     * whichever counter was started last.
     */
    public static void stoptime_moreapp() {
        if (adshandler_meet != null && adsrunnable_meet != null) {
            running_meet = false;
            adshandler_meet.removeCallbacks(adsrunnable_meet);
        }
    }
}

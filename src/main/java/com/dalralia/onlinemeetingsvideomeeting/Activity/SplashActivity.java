/*
 * Launch screen that resets shared app state, sets up ads, connectivity handling and launcher
 * shortcuts, then moves on to the next screen after a delay. onCreate clears static flags,
 * finishes any live instances of the other screens, and builds a no-internet dialog. It then
 * either schedules the delayed navigation runnable or shows that dialog, registers a network
 * request, and publishes three dynamic shortcuts that relaunch this activity with is_popup_action
 * set to 1, 2 or 3. onPause cancels the pending runnable, and onResume re-posts or reschedules it,
 * using wasPaused to tell a real resume from the first one. navigateOnStart reads popupAction and
 * stored preferences to choose the next screen, guarded by navigationStarted so it acts once per
 * splash pass.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.AdInitListener;
import com.dalralia.onlinemeetingsvideomeeting.AdController;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.BannerAdListener;
import com.dalralia.onlinemeetingsvideomeeting.ClassBlocklist;
import com.dalralia.onlinemeetingsvideomeeting.DelayedActionTask;
import com.dalralia.onlinemeetingsvideomeeting.DispatchRunnable;
import com.dalralia.onlinemeetingsvideomeeting.FontRequestInfo;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.NetworkRequestCallback;
import com.dalralia.onlinemeetingsvideomeeting.OnDismissDispatcher;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.SettingsLauncher;
import com.dalralia.onlinemeetingsvideomeeting.SplashClickListener;
import com.dalralia.onlinemeetingsvideomeeting.WriteSettingsFactory;

import java.util.Arrays;

/**
 * Many fields are public static so other classes can read and reset them; onCreate resets most of
 * them on every launch.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Replaced with a new AdView on each loadBannerAd call.
     */
    public AdView adView;
    /**
     * Set in onPause, then checked and cleared in onResume, so the resume logic runs only after a
     * real pause and not on the first resume after onCreate.
     */
    public static boolean wasPaused = false;

    public static SharedPreferences sharedPrefs;
    /**
     * Wait before the navigation runnable fires: 12000 ms by default, lowered to 3000 ms in
     * onCreate when the purchase preference is set.
     */
    public int delayMillis = 12000;
    public Dialog noInternetDialog;
    public LinearLayout llbanner;
    public FrameLayout frmlay;
    public static LottieAnimationView lotientani;
    /**
     * True only after dismissNoInternetDialog actually closed a showing dialog; onResume clears it
     * before showing the dialog again.
     */
    public boolean dialogDismissed;

    public static boolean splashShown = false;
    public static boolean navigationPending = false;
    // Raised on each splash pass; MainActivity asks for the notification permission once and clears it.
    public static boolean askNotificationPermission = false;
    /**
     * Copied from the launching intent's is_popup_action extra, 0 when absent; the shortcuts built
     * in onCreate send 1, 2 or 3.
     */
    public static int popupAction = 0;
    public static boolean navigationStarted = false;
    /**
     * Raised by showNoInternetDialog even when the dialog is held back because the splash already
     * finished.
     */
    public static boolean dialogVisible = false;
    public Runnable delayedRunnable;
    public Handler delayHandler;

    /**
     * Stays -1 until a write-settings launch, which sets it to 100, the only request code
     * onActivityResult handles.
     */
    public int settingsRequestCode = -1;
    /**
     * Only assigned in the failure path of onCreate's network request; while it is null, the
     * launch calls below are skipped.
     */
    public SettingsLauncher settingsLauncher = null;
    /**
     * Shared by the network requests in onCreate and onActivityResult.
     */
    public final NetworkRequestCallback networkCallback = new NetworkRequestCallback(this, 1);

    static {
        String.valueOf(R.string.app_name);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The context passed to super is the one returned by LocaleContextWrapper.wrap, so every
        // resource lookup in this activity goes through that wrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the write-settings screen retries the same network request that onCreate
        // makes.
        if (requestCode == 100) {
            try {
                // Capability 12 is the platform's internet capability, and transport types 1 and 0
                // are Wi-Fi and cellular.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(12)
                        .addTransportType(1)
                        .addTransportType(0)
                        .build();
                ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
                cm.requestNetwork(request, this.networkCallback);
            } catch (Exception e) {
                // Network request failed: fall back to the write-settings screen
                try {
                    e.printStackTrace();
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    this.settingsRequestCode = 100;
                    SettingsLauncher launcher = this.settingsLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                } catch (Exception e2) {
                    // If building or launching the first fallback intent throws, the same launch
                    // is tried once more.
                    e2.printStackTrace();
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    Uri uri2 = Uri.parse("package:" + getPackageName());
                    intent.setData(uri2);
                    this.settingsRequestCode = 100;
                    SettingsLauncher launcher2 = this.settingsLauncher;
                    if (launcher2 != null) {
                        launcher2.launch(intent);
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        MeetingHelper2 meetingHelper = MeetingHelper2.secondaryInstance;
        // Records the fast-splash state before logging; the first-time event is logged only when
        // onCreate found the fasttimesplesh preference unset.
        meetingHelper.markFastSplash(this);
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_splash_onback");
        }
        // Also cleared in onDestroy, so AdController holds no reference to this activity once it
        // leaves.
        AdController.currentActivity = null;
        AnalyticsLogger.logEvent(MainApplication.analytics, "SplashActivity_onBackPressed");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        lotientani = findViewById(R.id.lotti_anim);

        this.llbanner = findViewById(R.id.ll_banner);
        TextView tvBannerAd = findViewById(R.id.banner_txt);
        this.frmlay = findViewById(R.id.frm_layout);

        // Mobile Ads is initialized only when the app is not purchased, yesFlagOne is "yes" and a
        // network is present; every other case hides the banner frame. This check uses isPurchase
        // as it stands before it is reloaded from the IS_PURCHASE_Meet preference below.
        if (!MainApplication.isPurchase) {
            if (MeetingHelper2.yesFlagOne.equals("yes")) {
                if (MeetingHelper2.isNetworkAvailable(this)) {
                    MobileAds.initialize(this, new AdInitListener(this));
                } else {
                    this.frmlay.setVisibility(View.GONE);
                }
            } else {
                this.frmlay.setVisibility(View.GONE);
            }
        } else {
            this.frmlay.setVisibility(View.GONE);
        }

        // Raised on every creation, however the activity was started.
        splashShown = true;
        navigationPending = true;
        askNotificationPermission = true;
        MainActivity.exiting = false;

        MeetingHelper2 helper = MeetingHelper2.secondaryInstance;
        // The reloaded value decides the 3000 ms delay below, whether scheduleNavigation creates
        // an AdController, and whether navigation ends at MainActivity or the purchase screen.
        MainApplication.isPurchase = helper.getBooleanPref(this, "IS_PURCHASE_Meet");

        new SessionTracker(this).start();

        // Close any other screens still open
        if (OnlyOneCallActivity.activeInstance != null && !OnlyOneCallActivity.activeInstance.isFinishing()) {
            OnlyOneCallActivity.activeInstance.finish();
        }
        if (Create_Activity.instance != null && !Create_Activity.instance.isFinishing()) {
            Create_Activity.instance.finish();
        }
        if (HelpActivity.instance != null && !HelpActivity.instance.isFinishing()) {
            HelpActivity.instance.finish();
        }
        if (ThankYouActivity.instance != null && !ThankYouActivity.instance.isFinishing()) {
            ThankYouActivity.instance.finish();
        }
        if (JoinActivity.instance != null && !JoinActivity.instance.isFinishing()) {
            JoinActivity.instance.finish();
        }
        if (LanguageActivity.instance != null && !LanguageActivity.instance.isFinishing()) {
            LanguageActivity.instance.finish();
        }
        if (MainActivity.instance != null && !MainActivity.instance.isFinishing()) {
            MainActivity.instance.finish();
        }
        if (Purchase_activity_meet.currentInstance != null && !Purchase_activity_meet.currentInstance.isFinishing()) {
            Purchase_activity_meet.currentInstance.finish();
        }
        if (Share_Cord_Activity.instance != null && !Share_Cord_Activity.instance.isFinishing()) {
            Share_Cord_Activity.instance.finish();
        }
        if (UninstallActivity.instance != null && !UninstallActivity.instance.isFinishing()) {
            UninstallActivity.instance.finish();
        }
        if (MultyCallActivity.instance != null && !MultyCallActivity.instance.isFinishing()) {
            MultyCallActivity.instance.finish();
        }

        // Stores the default preferences in the helper's extra field on first use; the cast on the
        // next line depends on this.
        if (MeetingHelper2.secondaryInstance.extra == null) {
            MeetingHelper2.secondaryInstance.extra = PreferenceManager.getDefaultSharedPreferences(this);
        }
        // An unset fasttimesplesh preference marks a first launch by raising flagTwo, which
        // onBackPressed reads.
        if (!((SharedPreferences) MeetingHelper2.secondaryInstance.extra).getBoolean("fasttimesplesh", false)) {
            MeetingHelper2.flagTwo = true;
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_splash_oncreate");
        }

        new Handler().postDelayed(new DelayedActionTask(8), 1000L);

        if (MainApplication.isPurchase) {
            this.delayMillis = 3000;
        }

        // Starts a fresh pass: navigateOnStart checks navigationStarted and splashFinished, and
        // onResume checks isloaded_adsid_meet.
        AdController.splashFinished = false;
        dialogVisible = false;
        wasPaused = false;
        ConfigManager_Meet.isloaded_adsid_meet = false;
        navigationStarted = false;
        MeetingHelper2.adLoaded = false;

        // For example, a tap on the create_video shortcut carries 1, which logs out_click_create
        // here and later opens Create_Activity. A normal launcher start has no extra, so the value
        // is 0.
        popupAction = getIntent().getIntExtra("is_popup_action", 0);
        if (popupAction == 1) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "out_click_create");
        } else if (popupAction == 2) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "out_click_join");
        } else if (popupAction == 3) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "out_click_uninstall");
        }

        // Mode 0 is private mode; the static sharedPrefs lets other classes reach the MyMeeting2
        // file.
        SharedPreferences sharedPreferences = getSharedPreferences("MyMeeting2", 0);
        sharedPrefs = sharedPreferences;

        // Built once per onCreate and reused by showNoInternetDialog and dismissNoInternetDialog;
        // touches outside it do not close it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_no_internet_pendulum, null, false);
        Dialog dialog = new Dialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(dialogView);
        this.noInternetDialog = dialog;
        this.noInternetDialog.setCanceledOnTouchOutside(false);

        TextView wifiBtn = dialogView.findViewById(R.id.wificlick);
        TextView mobileDataBtn = dialogView.findViewById(R.id.mobliedata);
        ImageView closeBtn = dialogView.findViewById(R.id.closeinte);

        // Each button shares one listener class and is told apart by index 0, 1 or 2.
        wifiBtn.setOnClickListener(new SplashClickListener(this, 0));
        mobileDataBtn.setOnClickListener(new SplashClickListener(this, 1));
        closeBtn.setOnClickListener(new SplashClickListener(this, 2));
        this.noInternetDialog.setOnDismissListener(new OnDismissDispatcher(this, 2));

        // Exactly one of the two starts now; onResume checks connectivity again after any pause.
        if (isNetworkAvailable(this)) {
            scheduleNavigation(this.delayMillis);
        } else {
            showNoInternetDialog();
        }

        // Registered whatever the current connectivity, so networkCallback is notified when a
        // network becomes available.
        try {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(12)
                    .addTransportType(1)
                    .addTransportType(0)
                    .build();
            ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
            cm.requestNetwork(request, this.networkCallback);
        } catch (Exception e) {
            // Network request failed: fall back to the write-settings screen
            try {
                e.printStackTrace();
                // Registers the result launcher only in this failure path; onActivityResult can
                // launch only after this has run.
                this.settingsLauncher = (SettingsLauncher) registerForResult(new WriteSettingsFactory(1), new FontRequestInfo(this, 16));
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                this.settingsRequestCode = 100;
                SettingsLauncher launcher = this.settingsLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                this.settingsLauncher = (SettingsLauncher) registerForResult(new WriteSettingsFactory(1), new FontRequestInfo(this, 16));
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                Uri uri2 = Uri.parse("package:" + getPackageName());
                intent.setData(uri2);
                this.settingsRequestCode = 100;
                SettingsLauncher launcher2 = this.settingsLauncher;
                if (launcher2 != null) {
                    launcher2.launch(intent);
                }
            }
        }

        // The logger is used only when ClassBlocklist.isBlocked returns false; any Throwable from
        // logging goes to handleThrowable instead of escaping onCreate.
        com.facebook.appevents.OooOO0o logger = new com.facebook.appevents.OooOO0o(this, null);
        if (!ClassBlocklist.isBlocked(logger)) {
            try {
                logger.OooO0Oo(null, "meeting_splash_onCreate");
            } catch (Throwable th2) {
                ClassBlocklist.handleThrowable(logger, th2);
            }
        }

        ShortcutManager manager = (ShortcutManager) getSystemService(ShortcutManager.class);

        // Each shortcut intent targets this activity and carries flags 32768 and 268435456, the
        // clear-task and new-task flags, so a tap starts a fresh task whose splash reads
        // is_popup_action.
        Intent createIntent = new Intent(this, SplashActivity.class);
        createIntent.setAction("android.intent.action.MAIN");
        createIntent.addCategory("android.intent.category.LAUNCHER");
        createIntent.addFlags(32768);
        createIntent.addFlags(268435456);
        createIntent.putExtra("is_popup_action", 1);

        ShortcutInfo createShortcut = new ShortcutInfo.Builder(this, "create_video")
                .setShortLabel(getResources().getString(R.string.Create_Meeting))
                .setLongLabel(getResources().getString(R.string.Create_Meeting))
                .setIcon(Icon.createWithResource(this, R.drawable.ic_join_meeting))
                .setIntent(createIntent)
                .build();

        Intent joinIntent = new Intent(this, SplashActivity.class);
        joinIntent.setAction("android.intent.action.MAIN");
        joinIntent.addCategory("android.intent.category.LAUNCHER");
        joinIntent.addFlags(32768);
        joinIntent.addFlags(268435456);
        joinIntent.putExtra("is_popup_action", 2);

        ShortcutInfo joinShortcut = new ShortcutInfo.Builder(this, "my_project")
                .setShortLabel(getResources().getString(R.string.Join_Meeting))
                .setLongLabel(getResources().getString(R.string.Join_Meeting))
                .setIcon(Icon.createWithResource(this, R.drawable.ic_create_meeting))
                .setIntent(joinIntent)
                .build();

        Intent uninstallIntent = new Intent(this, SplashActivity.class);
        uninstallIntent.setAction("android.intent.action.MAIN");
        uninstallIntent.addCategory("android.intent.category.LAUNCHER");
        uninstallIntent.addFlags(32768);
        uninstallIntent.addFlags(268435456);
        uninstallIntent.putExtra("is_popup_action", 3);

        ShortcutInfo uninstallShortcut = new ShortcutInfo.Builder(this, "uninstall")
                .setShortLabel(getResources().getString(R.string.uninstall__))
                .setLongLabel(getResources().getString(R.string.uninstall__))
                .setIcon(Icon.createWithResource(this, R.drawable.ic_uninstall))
                .setIntent(uninstallIntent)
                .build();

        // setDynamicShortcuts replaces the whole dynamic set, so running onCreate again does not
        // add duplicates.
        manager.setDynamicShortcuts(Arrays.asList(createShortcut, joinShortcut, uninstallShortcut));

        AnalyticsLogger.logEvent(MainApplication.analytics, "new_SplashActivity_onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdController.currentActivity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both dialogs close while the activity is hidden, and the pending navigation runnable is
        // cancelled so it cannot fire in the background.
        Dialog dialog = ConfigManager_Meet.updateAppDialog_meet;
        if (dialog != null && dialog.isShowing()) {
            ConfigManager_Meet.updateAppDialog_meet.dismiss();
        }
        dismissNoInternetDialog();
        wasPaused = true;
        if (this.delayHandler != null && this.delayedRunnable != null) {
            this.delayHandler.removeCallbacks(this.delayedRunnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Three cases. If the ad config has loaded, the existing runnable is re-posted with a
        // fixed 3000 ms rather than delayMillis. If it has not loaded but a network is present,
        // the full delay restarts. With no network, the dialog is shown again.
        if (wasPaused) {
            wasPaused = false;
            if (ConfigManager_Meet.isloaded_adsid_meet) {
                if (this.delayHandler != null && this.delayedRunnable != null) {
                    this.delayHandler.postDelayed(this.delayedRunnable, 3000L);
                } else {
                    scheduleNavigation(this.delayMillis);
                }
            } else if (isNetworkAvailable(this)) {
                dismissNoInternetDialog();
                scheduleNavigation(this.delayMillis);
            } else {
                this.dialogDismissed = false;
                showNoInternetDialog();
            }
        }
    }

    public static void navigateOnStart(SplashActivity activity) {
        Intent intent;
        // Setting splashFinished here stops showNoInternetDialog from opening the dialog
        // afterwards.
        MeetingHelper2.secondaryInstance.markFastSplash(activity);
        int popup = popupAction;
        AdController.splashFinished = true;

        // navigationStarted is raised before choosing a target, so a second call in the same pass
        // does nothing, even when no screen opens because secondaryInstance is null.
        if (!navigationStarted) {
            navigationStarted = true;
            // The shortcut targets 1, 2 and 3 open without finishing this activity and clear
            // navigationPending.
            if (popup == 1) {
                navigationPending = false;
                activity.startActivity(new Intent(activity, Create_Activity.class));
            } else if (popup == 2) {
                navigationPending = false;
                activity.startActivity(new Intent(activity, JoinActivity.class));
            } else if (popup == 3) {
                navigationPending = false;
                activity.startActivity(new Intent(activity, UninstallActivity.class));
            } else {
                MeetingHelper2 meetingHelper = MeetingHelper2.secondaryInstance;
                if (meetingHelper != null) {
                    // On a first launch both flags are unset: the locale becomes "en" and
                    // LanguageActivity opens. Once language_screen_firsttime is set but hlep_at is
                    // not, HelpActivity opens. Only these two branches finish the splash. With
                    // both set, purchased users reach MainActivity and others reach the purchase
                    // screen with isfromsetting true and isfromsetting22 false.
                    if (!meetingHelper.getBooleanPref(activity, "language_screen_firsttime")) {
                        MainApplication.localeHelper.setLocale("en");
                        activity.startActivity(new Intent(activity, LanguageActivity.class));
                        activity.finish();
                    } else if (!MeetingHelper2.secondaryInstance.getBooleanPref(activity, "hlep_at")) {
                        activity.startActivity(new Intent(activity, HelpActivity.class));
                        activity.finish();
                    } else if (MainApplication.isPurchase) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    } else {
                        intent = new Intent(activity, Purchase_activity_meet.class);
                        intent.putExtra("isfromsetting", true);
                        intent.putExtra("isfromsetting22", false);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

    public final void scheduleNavigation(final int delayMillis) {
        // fastSplashShown is raised before the AdController is built, so later calls do not build
        // another one while the flag stays set.
        if (!MainApplication.isPurchase && !MeetingHelper2.fastSplashShown) {
            MeetingHelper2.fastSplashShown = true;
            new AdController(MainApplication.instance, this);
        }
        if (isNetworkAvailable(this)) {
            ConfigManager_Meet.RemoteConfigManager(this);
        }
        // A new update dialog is created on each call, replacing the one onPause would dismiss.
        ConfigManager_Meet.updateAppDialog_meet = new Dialog(this);
        // The handler and runnable are replaced on each call, so onPause cancels only the most
        // recent post.
        this.delayHandler = new Handler();
        this.delayedRunnable = new DispatchRunnable(this, 29);
        this.delayHandler.postDelayed(this.delayedRunnable, (long) delayMillis);
    }

    public final void dismissNoInternetDialog() {
        // Does nothing unless the dialog is showing, so dialogDismissed becomes true only when a
        // real dismissal happened.
        if (this.noInternetDialog != null && this.noInternetDialog.isShowing()) {
            dialogVisible = false;
            this.noInternetDialog.dismiss();
            this.dialogDismissed = true;
        }
    }

    public final void showNoInternetDialog() {
        if (this.noInternetDialog != null && !this.noInternetDialog.isShowing()) {
            dialogVisible = true;
            // Held back once navigateOnStart has run, though dialogVisible is still raised above.
            if (!AdController.splashFinished) {
                this.noInternetDialog.show();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = null;
        try {
            // Returns false if the service lookup throws or there is no active network; a network
            // that is still connecting counts as available.
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadBannerAd(final Context context, String adId, final LinearLayout llBanner) {
        this.adView = new AdView(context);
        this.adView.setAdUnitId(adId);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        AdView adView = this.adView;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        // The width comes from the llbanner field, not the llBanner parameter. It is 0 before
        // layout, so the screen width is used instead. Dividing by density gives dp: 1080 px at
        // density 2.75 gives 392 dp.
        float llType = (float) llbanner.getWidth();
        if (llType == 0.0f) {
            llType = metrics.widthPixels;
        }
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (llType / density)));

        this.adView.loadAd(adRequest);
        // llBanner and context are handed to the listener, which receives the ad's load callbacks.
        this.adView.setAdListener(new BannerAdListener(this, llBanner, context, 5));
    }
}

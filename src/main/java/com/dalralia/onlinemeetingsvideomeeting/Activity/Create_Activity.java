/*
 * Lets the user enter a name and pick one-to-one or group mode, then moves on through camera and
 * microphone permission checks to a delayed start step. onCreate reads the cached API and secret
 * keys from the "MyMeeting2" preferences. When either key is missing, it starts a BitmapDecodeTask
 * on a bundled drawable. onEvent parses keys from an event's JSON and writes them back to the same
 * preferences, so later launches find them. The banner area shows a rotating more-apps card, a
 * banner ad, or nothing, depending on purchase state and MeetingHelper2 flags. Permission results
 * for request codes 102 (camera) and 103 (mic) are chained so the mic is asked for only after the
 * camera is granted.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.internal.Oooo0o;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.BannerAdListener;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.BitmapDecodeTask;
import com.dalralia.onlinemeetingsvideomeeting.CameraPermissionHelper;
import com.dalralia.onlinemeetingsvideomeeting.CreateActivityClickListener;
import com.dalralia.onlinemeetingsvideomeeting.DialogDismissListener;
import com.dalralia.onlinemeetingsvideomeeting.EventListener;
import com.dalralia.onlinemeetingsvideomeeting.ImageRequest2;
import com.dalralia.onlinemeetingsvideomeeting.InterstitialAdManager;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.MoreAppClickListener3;
import com.dalralia.onlinemeetingsvideomeeting.NameInputRunnable;
import com.dalralia.onlinemeetingsvideomeeting.PermissionChecker;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester2;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.SupportUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Create_Activity extends BaseActivity implements EventListener {

    /**
     * Filled from preferences in onCreate or from JSON in onEvent; stays null until one of them
     * succeeds.
     */
    public static String secretKey;
    public static String apiKey;
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so a
     * newer instance is never cleared by an older one being destroyed.
     */
    public static Create_Activity instance;
    public EditText nameInput;
    public SharedPreferences prefs;
    public AdView adView;
    public FrameLayout adContainer;
    // Default meeting title
    public String defaultMeetingTitle = "One to One Meeting";
    public LinearLayout oneToOneLayout, groupLayout;


    /**
     * Static, so the dialogs outlive the call that built them; each is replaced on every rationale
     * path, not reused.
     */
    public static Dialog cameraPermissionDialog, micPermissionDialog;
    public ImageView createImage, joinImage;
    public LinearLayout bannerLayout;
    public TextView oneToOneText, groupText;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle interval) {
        super.onCreate(interval);
        // instance is set before the redirect check, so it points at this activity even when
        // onCreate returns early.
        instance = this;
        // An intent extra of 14 sends the user to SplashActivity and returns before
        // setContentView, so none of the views below exist for this instance.
        if (getIntent().getIntExtra("meteingvelue", 0) == 14) {
            startActivity(new Intent(Create_Activity.this, SplashActivity.class));
            return;
        }
        setContentView(R.layout.activity_create);

        Bitmap bitmap = null;


        InterstitialAdManager.showInterstitial(this, "CreateAct_onCreate_Inter_google");
        // SplashActivity's static preferences may be null when this screen is opened without the
        // splash having run, so they are loaded here with the same file name.
        if (SplashActivity.sharedPrefs == null) {
            SplashActivity.sharedPrefs = getSharedPreferences("MyMeeting2", Context.MODE_PRIVATE);
        }

        apiKey = SplashActivity.sharedPrefs.getString("API_KEY", null);
        secretKey = SplashActivity.sharedPrefs.getString("SECRET_KEY", null);

        // Both keys must be present; if either is missing, the bundled image is decoded again to
        // obtain them.
        if (apiKey == null || secretKey == null) {

            try {
                Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/drawable/metting_img");
                // If loading the drawable fails, the IOException is printed and bitmap stays null,
                // but the decode task below is still started with that null bitmap.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            new BitmapDecodeTask(this).execute(new ImageRequest2(bitmap));
        }

        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_CreateActivity_onCreate");
        }

        this.prefs = getSharedPreferences("MyPrefs_meet", 0);
        this.nameInput = findViewById(R.id.etName);
        TextView joinButton = findViewById(R.id.btnJoin);
        ImageView imgback = findViewById(R.id.imgback);
        createImage = findViewById(R.id.criateimage);
        joinImage = findViewById(R.id.joinimage);
        oneToOneLayout = findViewById(R.id.onemetting);
        groupLayout = findViewById(R.id.groppm);
        groupText = findViewById(R.id.gruptext);
        oneToOneText = findViewById(R.id.onttoontext);
        // Starting state: one-to-one is highlighted and group is dimmed; the click listeners with
        // modes 1 and 2 are attached to these two layouts.
        groupLayout.setBackgroundResource(R.drawable.boderblack);
        oneToOneLayout.setBackgroundResource(R.drawable.boder_bluboder);
        joinImage.setImageResource(R.drawable.ic_unselected_group);
        createImage.setImageResource(R.drawable.ic_selected_one_to_one);
        oneToOneText.setTextColor(getResources().getColor(R.color.black));
        groupText.setTextColor(getResources().getColor(R.color.bodercolor));
        oneToOneLayout.setOnClickListener(new CreateActivityClickListener(this, 1));
        groupLayout.setOnClickListener(new CreateActivityClickListener(this, 2));
        imgback.setOnClickListener(new CreateActivityClickListener(this, 3));
        // The last saved name from "MyPrefs_meet" is prefilled, with the cursor placed after it.
        String savedName = this.prefs.getString("name_key_all", "");
        nameInput.setText(savedName);
        nameInput.setSelection(nameInput.getText().length());
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper 500 ms after onCreate, once the layout has had time to attach.
        handler.postDelayed(new NameInputRunnable(this, 0), 500);
        joinButton.setOnClickListener(new Oooo0o(this, 2));

        bannerLayout = findViewById(R.id.ll_banner);
        TextView bannerText = findViewById(R.id.banner_txt);
        adContainer = findViewById(R.id.frm_layout);

        // Banner order: purchased users or a yesFlagSeven other than "yes" hide the container.
        // Otherwise noFlagFive "yes" shows a more-apps card only if the list is non-empty, and any
        // other value loads an ad only when the network is available.
        if (!MainApplication.isPurchase) {
            if (MeetingHelper2.yesFlagSeven.equals("yes")) {
                adContainer.setVisibility(View.VISIBLE);
                if (MeetingHelper2.noFlagFive.equals("yes")) {
                    if (ConfigManager_Meet.moreapp_list_meet != null && ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                        showMoreAppBanner();
                    }
                } else {
                    if (MeetingHelper2.isNetworkAvailable(this)) {
                        loadBannerAd(this, MeetingHelper2.adUnitIdNine, bannerLayout);
                    }
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "new_CreateActivity_onCreate");
    }

    @Override
    public final void onEvent(ImageRequest2 event) {
        String jsonText = event.json;
        // A reply missing either key, or one that is not valid JSON, is rethrown as a
        // RuntimeException and nothing is written to preferences.
        try {
            JSONObject mainObject = new JSONObject(jsonText);
            apiKey = mainObject.getString("API_KEY");
            secretKey = mainObject.getString("SECRET_KEY");

            // The preferences object is reopened before editing, so the write works even if
            // SplashActivity.sharedPrefs was never set.
            SplashActivity.sharedPrefs = getSharedPreferences("MyMeeting2", MODE_PRIVATE);
            SharedPreferences.Editor sharedPrefs = SplashActivity.sharedPrefs.edit();
            sharedPrefs.putString("API_KEY", apiKey);
            sharedPrefs.putString("SECRET_KEY", secretKey);
            // apply() writes asynchronously; the static fields above already hold the new keys for
            // the current session.
            sharedPrefs.apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens the URL with ACTION_VIEW; if no activity handles it directly, the same intent is
     * retried through a system chooser.
     */
    public final void openUrl(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * context must be a Create_Activity, because the listener attached at the end casts it; any
     * other context throws ClassCastException.
     */
    public final void loadBannerAd(Context context, String adUnitId, LinearLayout bannerLayout) {


        adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        Bundle extras = new Bundle();
        // The content-rating extra goes to the AdMob adapter with the request, so mediated ads get
        // the same limit.
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();


        float density;
        int adWidth;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        density = outMetrics.density;

        // Width comes from the activity's banner container, falling back to the screen width
        float widthPixels = this.bannerLayout.getWidth();
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        // Adaptive banner sizes take dp: for example, with the container unmeasured and a 1080 px
        // screen at density 2.75, adWidth = (int)(1080 / 2.75) = 392.
        adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The listener is attached after loadAd is called on the same thread, so load callbacks,
        // which arrive later on the main thread, still reach it.
        adView.setAdListener(new BannerAdListener(this, bannerLayout, (Create_Activity) context, 0));
    }

    /**
     * Replaces the banner container's contents with an inflated card for the next entry of the
     * more-apps list. Callers must make sure the list is non-empty; onCreate checks this first.
     */
    public final void showMoreAppBanner() {
        View bannerLayout_one = getLayoutInflater().inflate(R.layout.banner_clone, null);

        ImageView appIcon = bannerLayout_one.findViewById(R.id.app_icon);
        TextView appName = bannerLayout_one.findViewById(R.id.app_title);
        TextView appDescription = bannerLayout_one.findViewById(R.id.app_des);
        Button appButton = bannerLayout_one.findViewById(R.id.button_action);

        bannerLayout.removeAllViews();
        bannerLayout.addView(bannerLayout_one);

        // The shared index is advanced before use, so each call shows the next app: with three
        // entries and noIndex at 2, it becomes 3, equals the size, wraps to 0, and entry 0 is
        // shown.
        MeetingHelper2.noIndex += 1;

        if (ConfigManager_Meet.moreapp_list_meet.size() == MeetingHelper2.noIndex) {
            MeetingHelper2.noIndex = 0;
        }
        // Current entry of the more-apps list
        final int ad = MeetingHelper2.noIndex;
        Glide.with(this).load(ConfigManager_Meet.moreapp_list_meet.get(ad).getAppIcon()).into(appIcon);
        appName.setText(ConfigManager_Meet.moreapp_list_meet.get(ad).getAppName());
        appDescription.setText(ConfigManager_Meet.moreapp_list_meet.get(ad).getAppDescription());
        appButton.setText("Install");

        // The card and its button get separate listener modes (0 and 1) that carry the same list
        // index.
        bannerLayout_one.setOnClickListener(new MoreAppClickListener3(this, ad, 0));
        appButton.setOnClickListener(new MoreAppClickListener3(this, ad, 1));

        boolean splashShown = SplashActivity.splashShown;
    }

    @Override
    public final void onBackPressed() {
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_CreateActivity_onBackPressed");
        }

        // If MainActivity has no live instance, or it is finishing, a new one is started so back
        // does not leave the user with no screen; otherwise normal back handling returns to it.
        Activity activity = MainActivity.instance;
        if (activity == null) {
            startActivity(new Intent(Create_Activity.this, MainActivity.class));
            finish();
        } else if (activity.isFinishing()) {
            startActivity(new Intent(Create_Activity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
            finish();
        }

        {
            // The interstitial is requested after finish() has already been called on this
            // activity.
            InterstitialAdManager.showInterstitial(this, "CreateAct_onBackPressed_Inter_google");
        }
        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "CreateActivity_onBackPressed");
    }

    public final boolean hasAudioPermission() {
        return PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permission is marked as requested before the system dialog is shown, with request code
     * 103 for the mic.
     */
    public final void requestAudioPermission() {
        PermissionRequester2.markRequested(this, Manifest.permission.RECORD_AUDIO);
        PermissionRequester2.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 103);
    }

    /**
     * Posts the next step 300 ms later on a handler bound to the calling thread's looper; every
     * granted path in the result handlers ends here.
     */
    public final void proceedAfterPermission() {
        Handler handler = new Handler();
        handler.postDelayed(new NameInputRunnable(this, 1), 300);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the user comes back from another activity started with code 102 or 103. Each
        // permission is checked again: the camera first, then the mic, asking again for whichever
        // is still missing.
        if (requestCode == 102) {
            // Camera returned — verify camera then check mic
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (hasAudioPermission()) {
                    proceedAfterPermission();
                } else {
                    requestAudioPermission();
                }
            } else {
                PermissionRequester2.markRequested(this, Manifest.permission.CAMERA);
                PermissionRequester2.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 102);
            }
        } else if (requestCode == 103) {
            // Mic returned
            if (hasAudioPermission()) {
                proceedAfterPermission();
            } else {
                requestAudioPermission();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, so nothing is done and no
        // dialog appears.
        if (requestCode == 102) {
            // Camera result — if granted, verify mic; if denied, show dialog
            if (grantResults.length == 0) return;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasAudioPermission()) {
                    proceedAfterPermission();
                } else {
                    requestAudioPermission();
                }
            } else {
                // When the system says no rationale should be shown, CameraPermissionHelper shows
                // its own dialog. Otherwise a centred, full-width, transparent-background dialog
                // that cannot be cancelled offers to ask again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    CameraPermissionHelper.showPermissionDialog(this, this);
                } else {
                    cameraPermissionDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
                    cameraPermissionDialog.setContentView(R.layout.parmision11);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the
                    // content.
                    cameraPermissionDialog.getWindow().setLayout(-1, -2);
                    cameraPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    cameraPermissionDialog.setCancelable(false);
                    // 17 is Gravity.CENTER, placing the dialog in the middle of the screen.
                    cameraPermissionDialog.getWindow().setGravity(17);
                    cameraPermissionDialog.show();

                    TextView allowClik = cameraPermissionDialog.findViewById(R.id.Allow_clik);
                    ImageView closeCamera = cameraPermissionDialog.findViewById(R.id.close_camamra);

                    allowClik.setOnClickListener(new CreateActivityClickListener(this, 4));
                    closeCamera.setOnClickListener(new DialogDismissListener(0));
                }
            }
        }

        // Checked as a separate if, not else-if, though 102 and 103 cannot both match.
        if (requestCode == 103) {
            // Mic result — if granted, proceed; if denied, show dialog
            if (grantResults.length == 0) return;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                proceedAfterPermission();
            } else {
                // Mirrors the camera branch: SupportUtils handles the no-rationale case, and the
                // layout dialog with listener modes 0 and 1 handles the rest.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    SupportUtils.showMicrophonePermissionDialog(this, this);
                } else {
                    micPermissionDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
                    micPermissionDialog.setContentView(R.layout.parmision_22);
                    micPermissionDialog.getWindow().setLayout(-1, -2);
                    micPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    micPermissionDialog.setCancelable(false);
                    micPermissionDialog.getWindow().setGravity(17);
                    micPermissionDialog.show();

                    TextView allowMicro = micPermissionDialog.findViewById(R.id.Allow_micro);
                    ImageView closeMicro = micPermissionDialog.findViewById(R.id.close_micro);

                    allowMicro.setOnClickListener(new CreateActivityClickListener(this, 0));
                    closeMicro.setOnClickListener(new DialogDismissListener(1));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new SessionTracker is created on every resume, including the first one after onCreate.
        new SessionTracker(this).startSession();
    }


    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

/*
 * Runs the join-meeting screen. onCreate inflates the layout, loads the API and secret keys from
 * the "MyMeeting2" preferences, wires the option listeners and picks one of three banners: none, a
 * rotating house banner or an adaptive AdMob banner. If either key is missing, it starts a
 * BitmapDecodeTask; onEvent parses an ImageRequest2 response and saves both keys. A deep link,
 * received in onCreate or onNewIntent, can fill in the meeting ID, and a non-null meetingId later
 * changes what back navigation does. proceedToMeeting is called only from the permission
 * callbacks: request code 102 covers the camera and 103 the microphone, and the camera is checked
 * before audio.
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
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.ResourcesCompatLoader;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.ThreadLocalStore;
import com.dalralia.onlinemeetingsvideomeeting.EventListener;
import com.dalralia.onlinemeetingsvideomeeting.BitmapDecodeTask;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester2;
import com.dalralia.onlinemeetingsvideomeeting.MeetingOptionListener;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.CameraPermissionHelper;
import com.dalralia.onlinemeetingsvideomeeting.SupportUtils;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.PermissionChecker;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.DialogDismissListener;
import com.dalralia.onlinemeetingsvideomeeting.BannerAdListener;
import com.dalralia.onlinemeetingsvideomeeting.InterstitialAdManager;
import com.dalralia.onlinemeetingsvideomeeting.ImageRequest2;
import com.dalralia.onlinemeetingsvideomeeting.JoinOptionClickListener;
import com.dalralia.onlinemeetingsvideomeeting.MoreAppClickListener2;
import com.dalralia.onlinemeetingsvideomeeting.MeetingJoinTask;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinActivity extends BaseActivity implements EventListener {

    public EditText nameInput, meetingIdInput;
    public LinearLayout groupLayout,oneToOneLayout;
    public ImageView createImage;
    public ImageView joinImage;
    public TextView oneToOneText;
    public TextView groupText;
    /**
     * Set by handleDeepLink from the link's query parameter, even when that value is null or
     * empty; onBackPressed treats any non-null value as a deep-link entry.
     */
    public String meetingId;
    /**
     * Default matches the one-to-one styling that onCreate applies, so the text and the
     * highlighted option agree until the user picks again.
     */
    public String meetingType = "One to One Meeting";
    // The watch-ad / premium dialog shown before joining (ChannelInitializer kind 2).
    public Dialog adDialog;
    /**
     * Replaced with a new Dialog each time the audio rationale path in onRequestPermissionsResult
     * runs; cameraDialog below works the same way for the camera path.
     */
    public static Dialog micDialog;
    public static Dialog cameraDialog;
    public Dialog permissionDialog;
   /**
    * Assigned at the start of onCreate and cleared in onDestroy only by the same instance.
    */
   public static JoinActivity instance = null;
   /**
    * Static and shared by every instance; null until restored from preferences in onCreate or
    * parsed in onEvent.
    */
   public static String apiKey;
    public static String secretKey;

    public LinearLayout bannerContainer;
    public FrameLayout adFrame;
    public AdView adView;

    /**
     * Parses the response as JSON and stores both keys in the static fields and in the
     * "MyMeeting2" preferences (mode 0, private), so the next onCreate finds them. A missing key
     * or malformed JSON is rethrown unchecked and is not handled here.
     */
    @Override
    public final void onEvent(ImageRequest2 messageEvent) {
        try {
            JSONObject jsonObject = new JSONObject(messageEvent.response);
            apiKey = jsonObject.getString("API_KEY");
            secretKey = jsonObject.getString("SECRET_KEY");
            SplashActivity.sharedPrefs = getSharedPreferences("MyMeeting2", 0);
            SharedPreferences.Editor editor = SplashActivity.sharedPrefs.edit();
            editor.putString("API_KEY", apiKey);
            editor.putString("SECRET_KEY", secretKey);
            // apply() writes asynchronously; the static fields already hold the values, so this
            // screen does not wait for the write.
            editor.apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Tries a plain ACTION_VIEW for the URL first. If no activity can handle it, the same kind of
     * intent is sent again wrapped in a system chooser.
     */
    public final void openUrl(Context context, String url) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(url));
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Builds a fresh AdView for the given unit, limits the ad content rating through AdMob network
     * extras, sizes it and then loads it. The listener casts context to JoinActivity, so callers
     * must pass this activity.
     */
    public final void loadBannerAd(Context context, final String adUnitID, LinearLayout bannerContainer) {
        adView = new AdView(context);
        adView.setAdUnitId(adUnitID);
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);
        AdRequest adRequest = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        // The size must be set before loadAd; the Mobile Ads SDK does not accept a size change
        // after loading starts.
        detAdSize();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this, bannerContainer, (JoinActivity) context, 1));
    }

    /**
     * Converts the available width from pixels to dp and asks the SDK for an anchored adaptive
     * banner of that width. It reads the bannerContainer field, not the parameter of loadBannerAd,
     * so that field must already be assigned.
     */
    private void detAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = bannerContainer.getWidth();

        // Before the first layout pass the container reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: 1080 px at density 2.75 gives 392 dp, because the cast truncates 392.7.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

    }

    /**
     * Swaps the container's content for a house banner built from the more-app list and advances
     * the shared index. The list must not be empty; onCreate checks this before calling.
     */
    public final void showMoreAppBanner() {
        View adView = getLayoutInflater().inflate(R.layout.banner_clone, null);
        ImageView appIconImageView = adView.findViewById(R.id.app_icon);
        TextView appTitleTextView = adView.findViewById(R.id.app_title);
        TextView appDesTitleTextView = adView.findViewById(R.id.app_des);
        Button appCtaButton = adView.findViewById(R.id.button_action);

        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        // The index advances before use, so a starting value of 0 first shows entry 1. It wraps to
        // 0 when it reaches the list size: with 3 entries, 2 becomes 3 and then resets to 0.
        MeetingHelper2.noIndex++;

        if (ConfigManager_Meet.moreapp_list_meet.size() == MeetingHelper2.noIndex) {
            MeetingHelper2.noIndex = 0;
        }

        int noaddIndex = MeetingHelper2.noIndex;

        Glide.with(this).load(ConfigManager_Meet.moreapp_list_meet.get(noaddIndex).getAppIcon()).into(appIconImageView);
        appTitleTextView.setText(ConfigManager_Meet.moreapp_list_meet.get(noaddIndex).getAppName());

        appDesTitleTextView.setText(ConfigManager_Meet.moreapp_list_meet.get(noaddIndex).getAppDescription());
        appCtaButton.setText("Install");

        // The whole banner and the button get the same listener type for the same entry, differing
        // only in the last argument.
        adView.setOnClickListener(new MoreAppClickListener2(this, noaddIndex, 0));

        appCtaButton.setOnClickListener(new MoreAppClickListener2(this, noaddIndex, 1));

        if (SplashActivity.splashShown) {
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any resources are read, applies the locale to
        // every string and layout this activity inflates.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Starts the join after 200 ms. new Handler() binds to the calling thread's looper, and every
     * caller here runs on the UI thread.
     */
    public final void proceedToMeeting() {
        new Handler().postDelayed(new MeetingJoinTask(this, 1), 200);
    }

    /**
     * Only URIs with data and the matching host are handled; others leave the field and the text
     * box untouched.
     */
    public final void handleDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null && data.getHost().equals("join.example")) {
            meetingId = data.getQueryParameter("meetingId");
            if (meetingId != null && !meetingId.isEmpty()) {
                meetingIdInput = findViewById(R.id.etMeetingId);
                meetingIdInput.setText(meetingId);
                // Moves the cursor to the end of the inserted ID so further typing appends.
                meetingIdInput.setSelection(meetingId.length());
            }
        }
    }

    public final boolean hasAudioPermission() {
        return PermissionChecker.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for microphone access with request code 103, which both result callbacks route back to
     * proceedToMeeting once it is granted.
     */
    public final void requestAudioPermission() {
        PermissionRequester2.shouldShowRationale(this, "android.permission.RECORD_AUDIO");
        PermissionRequester2.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 103);
    }

    /**
     * Re-checks permissions when an activity started with code 102 or 103 returns. Camera first:
     * if granted, audio is checked or requested; if not, the camera is requested again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                boolean hasAudio = hasAudioPermission();
                if (hasAudio) {
                    proceedToMeeting();
                } else {
                    requestAudioPermission();
                }
            } else {
                PermissionRequester2.shouldShowRationale(this, "android.permission.CAMERA");
                PermissionRequester2.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 102);
            }
        } else if (requestCode == 103) {
            if (hasAudioPermission()) {
                proceedToMeeting();
            } else {
                requestAudioPermission();
            }
        }
    }

    /**
     * With no MainActivity alive, or when it is finishing or the screen was opened with a meeting
     * ID, starts a fresh MainActivity and finishes. Otherwise it pops back normally. The
     * interstitial and the analytics events run in every case, after finish() has been called.
     */
    @Override
    public final void onBackPressed() {
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_JoinAct_onBackPressed");
        }
        Activity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            if (mainActivity.isFinishing()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                if (meetingId != null) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    super.onBackPressed();
                    finish(); // Close current activity
                }
            }
        } else {
            // MainActivity is not running, start it
            startActivity(new Intent(this, MainActivity.class));
            finish(); // Close current activity
        }
        InterstitialAdManager.showInterstitial(this,"JoinAct_onBackPressed_Inter_google");
        if (SplashActivity.splashShown) {

        }
        AnalyticsLogger.logEvent(MainApplication.analytics, "JoinAct_onBackPressed");
    }

    /**
     * An intent extra of 17 sends the user to SplashActivity and returns before any layout,
     * listener or ad setup. In that case instance is already set, but the views are never bound.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (getIntent().getIntExtra("meteingvelue", 0) == 17) {
            startActivity(new Intent(this, SplashActivity.class));
            return;
        } else {
            setContentView(R.layout.activity_join);
        }
        InterstitialAdManager.showInterstitial(this,"JoinAct_onCreate_Inter_google");
        handleDeepLink(getIntent());
        // The static preferences handle may still be null if this screen is opened without the
        // splash screen, so it is created here before it is read.
        if (SplashActivity.sharedPrefs == null) {
            SplashActivity.sharedPrefs = this.getSharedPreferences("MyMeeting2", 0);
        }
        apiKey = SplashActivity.sharedPrefs.getString("API_KEY", null);
        secretKey = SplashActivity.sharedPrefs.getString("SECRET_KEY", null);
        // If either key is missing, a bundled drawable is decoded into a bitmap and sent to
        // BitmapDecodeTask inside an ImageRequest2. If decoding throws, a null bitmap is sent.
        if (apiKey == null || secretKey == null) {
            Bitmap bitmap = null;
            try {
                Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/drawable/metting_img");
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            ImageRequest2 event = new ImageRequest2(bitmap);
            new BitmapDecodeTask(this).execute(event);
        }


        nameInput = findViewById(R.id.etName);
        meetingIdInput = findViewById(R.id.etMeetingId);
        ImageView imgBack = findViewById(R.id.imgback);
        oneToOneLayout = findViewById(R.id.onemetting);
        groupLayout =  findViewById(R.id.groppm);
        createImage =  findViewById(R.id.criateimage);
        joinImage =  findViewById(R.id.joinimage);
        oneToOneText =  findViewById(R.id.onntoontext);
        groupText =  findViewById(R.id.gruptext);

        imgBack.setOnClickListener(new JoinOptionClickListener(this, 2));

        TextView btnJoin = findViewById(R.id.btnJoin);
        ImageView imgPaset = findViewById(R.id.butonpaste);

        imgPaset.setOnClickListener(new JoinOptionClickListener(this, 3));
        // Posted on the main looper after 500 ms, so it runs once the layout set up below is in
        // place.
        new Handler(Looper.getMainLooper()).postDelayed(new MeetingJoinTask(this, 0), 500);
        // Initial styling marks the one-to-one option as selected: it gets the blue border and the
        // selected icon, and the group option stays unselected, matching the default meetingType.
        groupLayout.setBackgroundResource(R.drawable.boderblack);
        oneToOneLayout.setBackgroundResource(R.drawable.boder_bluboder);
        joinImage.setImageResource(R.drawable.ic_unselected_group);
        createImage.setImageResource(R.drawable.ic_selected_one_to_one);
        oneToOneText.setTextColor(getResources().getColor(R.color.black));
        groupText.setTextColor(getResources().getColor(R.color.bodercolor));
        oneToOneLayout.setOnClickListener(new JoinOptionClickListener(this, 4));
        groupLayout.setOnClickListener(new JoinOptionClickListener(this, 5));

        String[] options = getResources().getStringArray(R.array.meeting_options);

        // A one-element array acts as a mutable slot the option listener can write the chosen
        // entry into.
        String[] selectedOption = new String[1];

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, options);

        AutoCompleteTextView autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView.setAdapter(adapter);
        Resources resources = getResources();
        ThreadLocal typedValueCache = ThreadLocalStore.threadLocal;
        autoCompleteTextView.setDropDownBackgroundDrawable(ResourcesCompatLoader.getDrawable(resources, R.drawable.boderblack, null));
        autoCompleteTextView.setOnItemClickListener(new MeetingOptionListener(this, selectedOption, options,1));
        btnJoin.setOnClickListener(new Oooo0o(this,3));

        //banner
        bannerContainer = findViewById(R.id.ll_banner);
        TextView adLable = findViewById(R.id.banner_txt);
        adFrame = findViewById(R.id.frm_layout);

        // Purchasers never see the frame. For others, the remote flag decides whether the frame
        // shows at all, and a second flag picks the house banner over AdMob.
        if (!MainApplication.isPurchase) {
                if (MeetingHelper2.yesFlagSix.equals("yes")) {

                    adFrame.setVisibility(View.VISIBLE);

                    if (MeetingHelper2.noFlagFive.equals("yes")) {
                        if (ConfigManager_Meet.moreapp_list_meet != null && ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                            showMoreAppBanner();
                        }
                    } else {
                        // The AdMob banner is requested only with a network connection; otherwise
                        // the frame stays visible but empty.
                        if (MeetingHelper2.isNetworkAvailable(this)) {
                            loadBannerAd(this  , MeetingHelper2.adUnitIdSeven, bannerContainer);
                        }

                    }
                }

                else {

                    adFrame.setVisibility(View.GONE);

                }
        } else {
            adFrame.setVisibility(View.GONE);
        }

        if(MeetingHelper2.flagTwo){
            AnalyticsLogger.logEvent(MainApplication.analytics,"Firsttime_JoinAct_onCreate");
        }
        if (SplashActivity.splashShown) {

        }

        AnalyticsLogger.logEvent(MainApplication.analytics, "new_JoinAct_onCreate");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent, and the deep link is
        // then parsed again to refill the meeting ID.
        setIntent(intent);
        handleDeepLink(intent);
    }

    /**
     * Handles both request codes in turn; an empty result array means the request was interrupted
     * and is ignored. A grantResults[0] of 0 is PERMISSION_GRANTED.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 102) {
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == 0) {
                boolean hasAudio = hasAudioPermission();
                if (hasAudio) {
                    proceedToMeeting();
                } else {
                    requestAudioPermission();
                }
            } else {
                // A false rationale flag after a denial means the system will not show its prompt
                // again, so the helper dialog is used instead; otherwise a custom non-cancelable
                // bottom-sheet dialog offers Allow and close.
                boolean proceed = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                if (!proceed) {
                    CameraPermissionHelper.showPermissionDialog(this, this);
                } else {
                    cameraDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
                    cameraDialog.setContentView(R.layout.parmision11);

                    // Set dialog window dimensions
                    Window dialogWindow = cameraDialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    cameraDialog.setCancelable(false);
                    // Gravity 17 is Gravity.CENTER, so the full-width dialog sits centered
                    // vertically.
                    dialogWindow.setGravity(17);
                    cameraDialog.show();

                    TextView buttonAllow = cameraDialog.findViewById(R.id.Allow_clik);
                    ImageView closeIcon = cameraDialog.findViewById(R.id.close_camamra);

                    buttonAllow.setOnClickListener(new JoinOptionClickListener(this, 0));
                    closeIcon.setOnClickListener(new DialogDismissListener(2));

                }
            }
        }
        if (requestCode == 103) {
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // Audio is requested only after the camera has been granted, so a grant here
                // completes both permissions.
                proceedToMeeting();
            } else {
                // Same two-way split as the camera branch, using the microphone helper and the
                // parmision_22 layout.
                boolean proceed = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                if (!proceed) {
                    SupportUtils.showMicrophonePermissionDialog(this, this);
                } else {
                    micDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
                    micDialog.setContentView(R.layout.parmision_22);

                    // Set dialog window dimensions
                    Window dialogWindow = micDialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    micDialog.setCancelable(false);
                    dialogWindow.setGravity(17);
                    micDialog.show();

                    TextView buttonAllow = micDialog.findViewById(R.id.Allow_micro);
                    ImageView closeIcon = micDialog.findViewById(R.id.close_micro);

                    buttonAllow.setOnClickListener(new JoinOptionClickListener(this, 1));
                    closeIcon.setOnClickListener(new DialogDismissListener(3));

                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new SessionTracker is created and started on every resume, including the first one
        // right after onCreate.
        new SessionTracker(this).start();
    }

    @Override
    public final void onDestroy() {
        // The field is cleared only if it still points at this object, so destroying an older
        // instance does not wipe a newer one set in its onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

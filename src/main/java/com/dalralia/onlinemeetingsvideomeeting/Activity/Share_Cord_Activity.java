/*
 * Shows the share screen for a meeting before it starts: the share link, the participant's
 * initial, mic and webcam toggles, a local camera preview and an optional banner slot. onCreate
 * reads the intent extras, requests permissions and hands the meeting data to the click listeners.
 * onResume calls updateVideoStream, which builds a WebRTC factory, camera capturer and video track
 * when webcamEnabled is true. onPause and onDestroy detach the view and call releaseWebRtc, so
 * each resume builds fresh objects. Static MeetingHelper2 flags decide whether the banner slot
 * holds a promo card from a shared list or an AdMob adaptive banner.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.fullapp_data;
import com.dalralia.onlinemeetingsvideomeeting.ActionClickListener;
import com.dalralia.onlinemeetingsvideomeeting.MoreAppClickListener;
import com.dalralia.onlinemeetingsvideomeeting.ActionClickListener2;
import com.dalralia.onlinemeetingsvideomeeting.EnableMediaTask;
import com.dalralia.onlinemeetingsvideomeeting.ShareCordClickListener;
import com.dalralia.onlinemeetingsvideomeeting.StartClickListener;
import com.dalralia.onlinemeetingsvideomeeting.EglManager;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.CopyClickListener;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.BannerAdListener;
import com.dalralia.onlinemeetingsvideomeeting.ToastFactory;
import com.dalralia.onlinemeetingsvideomeeting.PermissionDialogInfo;

import java.util.ArrayList;
import java.util.List;

import live.videosdk.rtc.android.VideoView;

import org.webrtc.Camera1Capturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class Share_Cord_Activity extends BaseActivity {



    /**
     * Points at the live activity; set in onCreate and cleared in onDestroy only while it still
     * refers to this object, so destroying an older instance cannot wipe out a newer one.
     */
    public static Share_Cord_Activity instance;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    public FrameLayout adFrameLayout;
    public ImageView copyButton;
    public TextView participantNameText;
    /**
     * Both start false, so the first onResume builds no camera pipeline; updateVideoStream reads
     * webcamEnabled each time it runs.
     */
    public boolean micEnabled = false;
    public boolean webcamEnabled = false;
    /**
     * Created with this activity at field initialization and passed to PermissionRequester in
     * requestPermissions.
     */
    public final EnableMediaTask permissionListener = new EnableMediaTask(this);
    public boolean rtcInitialized = false;
    public Dialog dialog;
    public TextView tokenText;
    public ImageView micButton;
    public VideoView videoView;
    public ImageView webcamButton;
    public LinearLayout startButton;
    public ImageView backButton;
    public LinearLayout shareButton;
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = Share_Cord_Activity.this;
        Intent meteing = getIntent();
        // A missing extra reads as 0. The value 21 opens SplashActivity and returns before
        // setContentView, so no views are bound; finish is not called here, so this activity stays
        // behind it.
        int intAppOpenValue = meteing.getIntExtra("meteingvelue", 0);
        if (intAppOpenValue == 21) {
            Intent i = new Intent(Share_Cord_Activity.this, SplashActivity.class);
            startActivity(i);
            return;
        }
        setContentView(R.layout.activity_share_cord);
        tokenText = findViewById(R.id.tokan);
        videoView = findViewById(R.id.joiningView);
        micButton = findViewById(R.id.btnMic);
        webcamButton = findViewById(R.id.btnWebcam);
        shareButton = findViewById(R.id.sharebutton);
        startButton = findViewById(R.id.startbutton);
        backButton=findViewById(R.id.img_back_in);
        TextView quluty=findViewById(R.id.quliitytext);
        copyButton = findViewById(R.id.copyclick);
        participantNameText = findViewById(R.id.txtLocalParticipantName_meet);
        String participantName = getIntent().getStringExtra("participantName");
        String token = getIntent().getStringExtra("token");
        String meetingId = getIntent().getStringExtra("meetingId");
        String participantIdNoty = getIntent().getStringExtra("type");
        // Runs before the views get their listeners; the results reach permissionListener, not
        // this method.
        requestPermissions();
        // Set the share link text
        tokenText.setText("https://share-link.example?meetingId=" + meetingId);
        // Setup the Mic button
        micButton.setOnClickListener(new ActionClickListener(this, 0));
        // Setup the Webcam button
        webcamButton.setOnClickListener(new ActionClickListener(this, 1));
        // Needs participantName to be non-null and at least one character long, or this line
        // throws; for "Host" the badge shows "H".
        participantNameText.setText(participantName.substring(0, 1));

        // Each listener gets only the data it needs: copy gets the meeting id, share gets the id
        // and name, start gets the "type" extra, token, id and name.
        backButton.setOnClickListener(new ShareCordClickListener(this, 0));
        shareButton.setOnClickListener(new ActionClickListener2(this, meetingId, participantName, 1));
        copyButton.setOnClickListener(new CopyClickListener(this, meetingId));
        startButton.setOnClickListener(new StartClickListener(this,participantIdNoty,token,meetingId,participantName,0));
        bannerContainer = findViewById(R.id.ll_banner);
        TextView textBanner=findViewById(R.id.banner_txt);
        adFrameLayout = findViewById(R.id.frm_layout);
        // Purchase hides the slot. Otherwise yesFlagFive must be "yes" to show it. noFlagFive
        // "yes" then picks the promo card, anything else picks AdMob. An empty promo list or no
        // network leaves the frame visible with an empty container.
        if (!MainApplication.isPurchase) {
            if(MeetingHelper2.yesFlagFive.equals("yes")){
                adFrameLayout.setVisibility(View.VISIBLE);
                if (MeetingHelper2.noFlagFive.equals("yes")) {
                    List<fullapp_data> list = ConfigManager_Meet.moreapp_list_meet;
                    if (list != null && list.size() > 0) {
                        showMoreAppBanner();
                    }

                } else {
                    if (MeetingHelper2.isNetworkAvailable(this)) {
                    // Example: not purchased, yesFlagFive "yes", noFlagFive "no", network up, so a
                    // banner loads with adUnitIdFour into bannerContainer.
                    String AdmobBannerIdF = MeetingHelper2.adUnitIdFour;
                    loadBannerAd(Share_Cord_Activity.this, AdmobBannerIdF, bannerContainer);
                    }
                }
                }else{
                adFrameLayout.setVisibility(View.GONE);
            }

        } else {
            adFrameLayout.setVisibility(View.GONE);
        }
        // Analytics events from this screen fire only while flagTwo is set; onBackPressed uses the
        // same gate.
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_Share_Cord_Act_onCreate");
        }
    }


    /**
     * Creates a new AdView on every call. The size is set before loadAd, and the request carries a
     * max_ad_content_rating extra taken from platformCode. The view is not added to banerlay here;
     * banerlay goes to the listener. The context is cast to Share_Cord_Activity, so any other
     * context throws.
     */
    public final void loadBannerAd(Context context, String adUnitId, LinearLayout banerlay) {
        bannerAdView = new AdView(context);
        bannerAdView.setAdUnitId(adUnitId);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        bannerAdView.setAdSize(getAdSize());
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new BannerAdListener(this, banerlay, (Share_Cord_Activity) context, 4));
    }

    /**
     * Converts the container width from pixels to dp for the anchored adaptive size. Before layout
     * the container width is 0, so the screen width is used. Example: 1080 px at density 2.75
     * gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = bannerContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Share_Cord_Activity.this, adWidth);
    }

    /**
     * Replaces whatever the container holds with one promo card for the current orientation of the
     * shared rotation.
     */
    public final void showMoreAppBanner() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.banner_clone, null);
        ImageView iconView = view.findViewById(R.id.app_icon);
        TextView titleView = view.findViewById(R.id.app_title);
        TextView descriptionView = view.findViewById(R.id.app_des);
        Button actionButton = view.findViewById(R.id.button_action);
        bannerContainer.removeAllViews();
        bannerContainer.addView(view);
        // The shared index advances before it is read, and only an exact match with the list size
        // resets it. With 3 items and index 2, it becomes 3 and resets to 0, so item 0 shows.
        // Starting from 0, the first card shown is item 1.
        MeetingHelper2.noIndex++;
        if (ConfigManager_Meet.moreapp_list_meet.size() == MeetingHelper2.noIndex) {
            MeetingHelper2.noIndex = 0;
        }
        int i = MeetingHelper2.noIndex;
        String itemImage = ConfigManager_Meet.moreapp_list_meet.get(i).getAppIcon();
        // Glide loads the icon from the item's string into iconView, tied to this activity's
        // lifecycle.
        Glide.with(this)
                .load(itemImage)
                .into(iconView);

        String item = ConfigManager_Meet.moreapp_list_meet.get(i).getAppName();
        String itemDescrption = ConfigManager_Meet.moreapp_list_meet.get(i).getAppDescription();
        titleView.setText(item);
        descriptionView.setText(itemDescrption);
        actionButton.setText("Install");

        // The card and its button get the same item index; the last argument, 0 or 1, tells the
        // two clicks apart.
        view.setOnClickListener(new MoreAppClickListener(this,i,0));
        actionButton.setOnClickListener(new MoreAppClickListener(this,i,1));
        boolean show = SplashActivity.splashShown;
    }

    /**
     * Asks for internet, audio-settings and camera permissions in one request. The dialog info's
     * kind and payload and the message string go to PermissionRequester with permissionListener.
     */
    public final void requestPermissions() {
        List<String> requiredPermissions = new ArrayList<>();

        requiredPermissions.add(android.Manifest.permission.INTERNET);
        requiredPermissions.add(android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
        requiredPermissions.add(android.Manifest.permission.CAMERA);

        PermissionDialogInfo dialogInfo = new PermissionDialogInfo();
        dialogInfo.kind = "Info";
        dialogInfo.payload = "Warning";

        PermissionRequester.request(this, requiredPermissions.toArray(new String[0]), "Please provide permissions", dialogInfo, permissionListener);
    }
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(Share_Cord_Activity.this, Create_Activity.class);
        startActivity(intent);
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_Share_Cord_Act_onback");
        }
    }


    @Override
    public final void onPause() {
        if (videoView != null) {
            videoView.detachTrack();
            videoView.releaseRenderer();
        }
        releaseWebRtc();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        if (videoView != null) {
            videoView.detachTrack();
            videoView.releaseRenderer();
        }
        releaseWebRtc();
        super.onDestroy();
    }
    /**
     * Only an enabled webcam builds the pipeline. A disabled one only detaches the view, and the
     * WebRTC objects stay until releaseWebRtc.
     */
    public final void updateVideoStream() {
        if (webcamEnabled) {

            {
                PeerConnectionFactory.InitializationOptions.Builder builder = new PeerConnectionFactory.InitializationOptions.Builder(this);
                // Keeps the builder's defaults but names the native library
                // "jingle_peerconnection_so"; initialize must run before the factory is built.
                PeerConnectionFactory.initialize(new PeerConnectionFactory.InitializationOptions(this, builder.fieldTrials, builder.enableInternalTracer, builder.nativeLibraryLoader, "jingle_peerconnection_so", builder.loggable, builder.loggableSeverity));
                peerConnectionFactory = PeerConnectionFactory.builder().createPeerConnectionFactory();
            }
            if (videoView != null)
                videoView.setMirror(true);
            EglManager.init();
            // Capture frames go to a texture on a thread named "CaptureThread" that shares the EGL
            // context set up by EglManager.init.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", EglManager.eglContext);
            Camera1Enumerator camera1Enumerator = new Camera1Enumerator(false);
            String[] deviceNames = camera1Enumerator.getDeviceNames();
            // Take the first front-facing camera, otherwise the first other one
            Camera1Capturer capturer = null;
            for (String deviceName : deviceNames) {
                if (camera1Enumerator.isFrontFacing(deviceName)) {
                    capturer = (Camera1Capturer) camera1Enumerator.createCapturer(deviceName, null);
                    break;
                }
            }
            if (capturer == null) {
                for (String deviceName : deviceNames) {
                    if (!camera1Enumerator.isFrontFacing(deviceName)) {
                        capturer = (Camera1Capturer) camera1Enumerator.createCapturer(deviceName, null);
                        break;
                    }
                }
            }
            // With no camera devices, capturer stays null and no preview is started.
            if (capturer == null) {
                // The factory and texture helper are already stored in fields, so releaseWebRtc
                // still disposes them after this early return.
                return;
            }
            cameraCapturer = capturer;
            // false marks the source as a camera feed, not a screencast. The capturer must be
            // initialized with the source's observer before startCapture.
            videoSource = peerConnectionFactory.createVideoSource(false);
            cameraCapturer.initialize(surfaceTextureHelper, getApplicationContext(), videoSource.capturerObserver);
            // Requests 480 wide by 640 high at 30 frames per second, a portrait-sized frame.
            cameraCapturer.startCapture(480, 640, 30);
            // Track id "100" wraps the source; the view renders it only once attached.
            VideoTrack videoTrack = peerConnectionFactory.createVideoTrack("100", videoSource);
            if (videoView != null)
                videoView.attachTrack(videoTrack);
        } else if (videoView != null) {
            videoView.detachTrack();
            videoView.releaseRenderer();
        }
    }


    /**
     * Filled by updateVideoStream and nulled by releaseWebRtc; non-null means the object is still
     * live and must be disposed.
     */
    public Camera1Capturer cameraCapturer;
    public SurfaceTextureHelper surfaceTextureHelper;
    public VideoSource videoSource;
    public PeerConnectionFactory peerConnectionFactory;
    @Override
    public final void onResume() {
        // Rebuilds the preview on every resume, since onPause tore it down, then records the
        // session through SessionTracker.
        super.onResume();
        updateVideoStream();
        new SessionTracker(this).track();
    }
    /**
     * Frees in order capturer, its texture helper, source, factory: objects the factory created go
     * before the factory itself. Each field is nulled so a second call skips it. The two static
     * calls at the end run even when every field is already null.
     */
    public final void releaseWebRtc() {
        if (cameraCapturer != null) {
            try {
                cameraCapturer.stopCapture();
            } catch (InterruptedException e) {
                // An interrupted stop is rethrown unchecked, so the remaining disposals in this
                // method are skipped and the exception leaves onPause or onDestroy.
                throw new RuntimeException(e);
            }
            cameraCapturer.dispose();
            cameraCapturer = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.stopAecDump();
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
        PeerConnectionFactory.stopInternalTracingCapture();
        PeerConnectionFactory.shutdownInternalTracer();
    }

    /**
     * Replaces the current primary clip with roomId as plain text labeled "Copied text"; static,
     * so the activity is passed in for the service and strings.
     */
    public static void copyToClipboard(Share_Cord_Activity activity,String roomId){
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied text", roomId);
        clipboard.setPrimaryClip(clip);
        // The confirmation toast appears only below TIRAMISU (API 33). From TIRAMISU on the copy
        // happens without it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        ToastFactory.makeToast(activity, activity.getString(R.string.copied_to_clipboard)).show();
        }
    }
    /**
     * Opens the URL with an ACTION_VIEW intent through the given context. If no app can handle it,
     * the exception is only printed and the user sees nothing.
     */
    public final void openUrl(Context context, String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException e){
            e.printStackTrace();
        }
    }

}

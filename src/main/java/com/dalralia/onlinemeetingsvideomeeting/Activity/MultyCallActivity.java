/*
 * Runs a multi-party video meeting screen. onCreate reads the token, meeting id, mic and camera
 * flags and the display name from the launching intent, then builds a camera track sized by the
 * saved quality preference plus a mic track. It creates the session through MeetingHelper,
 * attaches listeners and requests runtime permissions. Button taps go to listener objects
 * constructed with this activity, which reach its public and static fields such as meetingManager
 * and instance. A MeetingController with page size 4 receives meeting events through an
 * AdapterCallback, and onDestroy detaches all listeners, leaves the meeting and nulls the statics
 * that other code checks.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.AudioSwitchHandler;
import com.dalralia.onlinemeetingsvideomeeting.AudioDevice;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.CallDialogClickListener;
import com.dalralia.onlinemeetingsvideomeeting.CallEventHandler;
import com.dalralia.onlinemeetingsvideomeeting.CallUtils;
import com.dalralia.onlinemeetingsvideomeeting.ChatButtonClickListener;
import com.dalralia.onlinemeetingsvideomeeting.ChatMessageAddedListener;
import com.dalralia.onlinemeetingsvideomeeting.ChatMessageHandler;
import com.dalralia.onlinemeetingsvideomeeting.AdapterCallback;
import com.dalralia.onlinemeetingsvideomeeting.ControllerRefreshTask;
import com.dalralia.onlinemeetingsvideomeeting.DelayedActionTask;
import com.dalralia.onlinemeetingsvideomeeting.DeviceChangeListener;
import com.dalralia.onlinemeetingsvideomeeting.DialogClickListener;
import com.dalralia.onlinemeetingsvideomeeting.LeaveOption;
import com.dalralia.onlinemeetingsvideomeeting.LeaveOptionsAdapter;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.LooperUtils;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingController;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.MessageListAdapter;
import com.dalralia.onlinemeetingsvideomeeting.MultyCallMenuListener;
import com.dalralia.onlinemeetingsvideomeeting.MultyCallTask;
import com.dalralia.onlinemeetingsvideomeeting.Participant;
import com.dalralia.onlinemeetingsvideomeeting.ParticipantTouchListener;
import com.dalralia.onlinemeetingsvideomeeting.PermissionChecker;
import com.dalralia.onlinemeetingsvideomeeting.PermissionDialogInfo;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester;
import com.dalralia.onlinemeetingsvideomeeting.PopupDismissTask;
import com.dalralia.onlinemeetingsvideomeeting.QualityChangeRunnable;
import com.dalralia.onlinemeetingsvideomeeting.QualityPopupClickListener;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.CallSession;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.ToastFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import live.videosdk.rtc.android.VideoView;

import org.webrtc.ThreadUtils;

/**
 * Each tap handler and menu listener is a separate class built with a reference to this activity,
 * so the fields below are public and several are static.
 */
public class MultyCallActivity extends BaseActivity {

    /**
     * Set in onCreate and set back to null in onDestroy after leave(), so code that reads it
     * later, such as registerEventListeners, has to handle null.
     */
    public static CallSession meetingManager;

    /**
     * Screen-share container and its renderer; onDestroy hides both and releases the renderer
     * whenever shareView was assigned.
     */
    public FrameLayout shareLayout;
    public VideoView shareView;
    public Button stopShareButton;

    public ViewPager2 gridPager;

    /**
     * Static, so each onCreate that gets past the redirect check reassigns them to the newest
     * instance's views.
     */
    public static ImageView micButton, webcamButton;
    public ImageView leaveButton;
    public ImageView chatButton, switchModeButton, shareColorIcon;

    public ImageView moreButton;
    public ImageView audioSelectionButton;
    public TextView meetingTimeText;
    public static String meetingToken;
    /**
     * Copies of intent extras; applyQualityAndDismiss reads webcamEnabled to decide whether the
     * camera track has to change.
     */
    public static boolean screenShareActive, micEnabled, webcamEnabled;

    public String meetingId;
    /**
     * Read only in onActivityResult when a result has no data: if true, screen share is turned
     * off, and the flag is then reset to false.
     */
    public boolean leaveRequested = false;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so an
     * older instance's teardown does not clear a newer instance's entry.
     */
    public static MultyCallActivity instance;

    public boolean cameraOn=false;
    public String participantName;
    public BottomSheetDialog bottomSheet;
    public boolean audioOn= false;


    public MeetingController meetingController;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread here.
     */
    public final Handler uiHandler= new Handler();
    public ParticipantTouchListener touchListener;

    public MultyCallTask layoutHolder;

    /**
     * Taken from the "editbool" extra with a default of true; when true, the leave dialog also
     * offers the end-meeting entry.
     */
    public  boolean editAllowed=true;
    public Dialog dialogA,dialogB,dialogC,dialogD;
    /**
     * Passed to PermissionRequester.check in onCreate as the callback for the permission request.
     */
    public final ControllerRefreshTask permissionCallback = new ControllerRefreshTask(0);


    @Override
    public final void attachBaseContext(Context base){
        // The activity's base context is whatever LocaleContextWrapper returns, so resources and
        // strings resolve through that wrapper.
        super.attachBaseContext(LocaleContextWrapper.OooO00o(base));
    }

    /**
     * Added to the meeting in onCreate; onDestroy clears every meeting listener, which removes
     * this one as well.
     */
    public final CallEventHandler participantListener=new CallEventHandler(this, 0);


    public   String participantDisplayName;

    public boolean flagA=false;
    /**
     * Set once a screen share has started on an API level above 33; nothing in this class resets
     * it, so later grants only show a toast.
     */
    public boolean flagB=false;

    public MessageListAdapter callState;
    public ChatMessageAddedListener viewState;


    /**
     * Popup views that opendailog reassigns each time it inflates the quality menu.
     */
    public LinearLayout hdQualityOption,sdQualityOption,kQualityOption;
    public ImageView addIcon,layoutIcon,addIcon72;
    public TextView qualityText;
    public LinearLayout qualityLayout;
    /**
     * Loaded from preferences in onCreate. applyQualityAndDismiss updates the stored value and the
     * label, but not this field.
     */
    public String selectedQuality;
    // Name of the audio route in use, kept by the audio route listener (DeviceChangeListener 10).
    public String selectedAudioDevice;
    public RelativeLayout rootLayout;

    public ArrayList selectedParticipants;
    public Dialog contentDialog;
    public ChatMessageHandler chatHandler;
    public ChatMessageHandler raiseHandHandler;
    public   int pendingCount;
    public int currentPage = 0;
    public long elapsedTime;
    public EditText editText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_meet);
        // Keeps the display on for the whole time this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        instance=this;
        // When the "meteingvelue" extra equals 13, only SplashActivity is started; no views,
        // listeners or meeting are set up on that path, so those fields stay null.
        int int_serce= getIntent().getIntExtra("meteingvelue",0);
        if (int_serce==13){
            Intent intent=new Intent(MultyCallActivity.this, SplashActivity.class);
            startActivity(intent);
        }else {

            leaveButton = findViewById(R.id.btnLeave_meet);
            rootLayout = findViewById(R.id.reltivlaout);
            chatButton=findViewById(R.id.btnChat_meet);

            moreButton=findViewById(R.id.btnMore_meet);
            switchModeButton=findViewById(R.id.btnSwitchMode_meet);
            micButton=findViewById(R.id.btnMic_meet);
            webcamButton=findViewById(R.id.btnWebcam_meet);
            audioSelectionButton=findViewById(R.id.btnAudioSelection_meet);

            meetingTimeText=findViewById(R.id.txtMeetingTime_meet);
            stopShareButton=findViewById(R.id.btnStopShare_meet);
            shareColorIcon=findViewById(R.id.sharemetingcolrd);
            qualityLayout=findViewById(R.id.qulityclick);
            qualityText=findViewById(R.id.quliitytext);
            gridPager = findViewById(R.id.view_grid_meet);
            shareLayout=findViewById(R.id.shareLayout_meet);
            shareView=findViewById(R.id.shareView_meet);

            meetingToken = getIntent().getStringExtra("token");
            meetingId = getIntent().getStringExtra("meetingId");
            micEnabled = getIntent().getBooleanExtra("micEnabled", false);
            // Both flags default to false when the extra is absent, and they are passed to
            // initMeeting as the initial mic and camera state.
            webcamEnabled = getIntent().getBooleanExtra("webcamEnabled", false);

            editAllowed = getIntent().getBooleanExtra("editbool", true);

            // The preference store is held in a static field of OnlyOneCallActivity and shared
            // with it. The quality falls back to "SD" when nothing has been saved yet.
            OnlyOneCallActivity.qualityPrefs = getSharedPreferences("quality_pref", Context.MODE_PRIVATE);
            selectedQuality = OnlyOneCallActivity.qualityPrefs.getString("selected_quality","SD");
            qualityText.setText(selectedQuality);

            qualityLayout.setOnClickListener(new CallDialogClickListener(this,5));

            participantDisplayName=getIntent().getStringExtra("participantName");
            // A missing participantName extra falls back to a fixed default name.
            if (participantDisplayName==null) {
                participantDisplayName = "John Doe";
            }

            // MeetingHelper receives the token before initMeeting is called further down.
            MeetingHelper.token=meetingToken;

            HashMap customStreamTrackHashMap = new HashMap<>();

            selectedQuality = OnlyOneCallActivity.qualityPrefs.getString("selected_quality","SD");
            // Camera track resolution follows the saved quality setting
            if (selectedQuality.equals("SD")){
                customStreamTrackHashMap.put("video", MeetingHelper.createVideoTrack("h480p_w640p", 1, this, MeetingHelper.videoOptions));
            } else if (selectedQuality.equals("HD")) {
                customStreamTrackHashMap.put("video", MeetingHelper.createVideoTrack("h480p_w720p", 1, this, MeetingHelper.videoOptions));
            } else if (selectedQuality.equals("4K")) {
                customStreamTrackHashMap.put("video", MeetingHelper.createVideoTrack("h720p_w960p", 1, this, MeetingHelper.videoOptions));
            }
            else {
                // Any stored value other than the three known names gets the same "h480p_w640p"
                // preset as "SD".
                customStreamTrackHashMap.put("video", MeetingHelper.createVideoTrack("h480p_w640p", 1, this, MeetingHelper.videoOptions));
            }
            // The mic track is created whether or not micEnabled is set.
            customStreamTrackHashMap.put("mic", MeetingHelper.createAudioTrack(this));


            // The map holds exactly two entries, "video" and "mic", which are handed to the
            // session together with the id, name and initial flags.
            meetingManager = MeetingHelper.initMeeting(this, meetingId, participantDisplayName, micEnabled, webcamEnabled, true, customStreamTrackHashMap);


            TextView meetingIdText = findViewById(R.id.txtMeetingId_meet);
            meetingIdText.setText(meetingId);

            // participantListener is attached before the progress dialog and the permission
            // request, so it is registered before permissionCallback can run.
            meetingManager.addEventListener(participantListener);

            CallUtils.showProgressDialog(this.getWindow().getDecorView().getRootView());

            ArrayList<String> arrayList=new ArrayList<>();
            arrayList.add(Manifest.permission.INTERNET);
            arrayList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            arrayList.add(Manifest.permission.RECORD_AUDIO);
            arrayList.add(Manifest.permission.CAMERA);
            // A zero-length array only fixes the element type: toArray allocates a new String
            // array of the list's size, here four.
            String[] array = new String[0];


            PermissionDialogInfo permissionDialogInfo=new PermissionDialogInfo();
            permissionDialogInfo.kind="Info";
            permissionDialogInfo.payload="Warning";
            // kind and payload, set just above, are sent along with the four permissions; the
            // outcome goes to permissionCallback.
            PermissionRequester.check(MultyCallActivity.this, (String[]) arrayList.toArray(array), "Please provide permissions", permissionDialogInfo, permissionCallback);

            micButton.setOnClickListener(new ChatButtonClickListener(this,2));

            webcamButton.setOnClickListener(new ChatButtonClickListener(this,3));



            leaveButton.setOnClickListener(new ChatButtonClickListener(this,4));


            moreButton.setOnClickListener(new CallDialogClickListener(this,9));

            switchModeButton.setOnClickListener(new DialogClickListener(1));
            chatButton.setOnClickListener(new ChatButtonClickListener(this,5));

            DeviceChangeListener audioDeviceListener=new DeviceChangeListener(this, 10);

            // Register the listener and report the current audio device state to it right away
            MeetingHelper.audioDeviceChangeListener = audioDeviceListener;
            AudioSwitchHandler audioController = MeetingHelper.audioSwitch;
            AudioDevice selectedRoute = audioController.selectedDevice;
            // WebRTC's ThreadUtils throws if this is not the main thread, so the device set below
            // is always read on the main thread.
            ThreadUtils.checkIsOnMainThread();
            java.util.Set availableRoutes = audioController.audioDevices;
            // The device set is copied into a new HashSet and wrapped read-only, so the listener
            // cannot modify the audio switch's own set.
            audioDeviceListener.onAudioDeviceChanged(selectedRoute, Collections.unmodifiableSet(new HashSet<>(availableRoutes)));

            ImageButton copyContentImageButton=findViewById(R.id.btnCopyContent_meet);
            copyContentImageButton.setOnClickListener(new CallDialogClickListener(this,8));




            audioSelectionButton.setOnClickListener(new CallDialogClickListener(this,11));

            stopShareButton.setOnClickListener(new CallDialogClickListener(this,12));

            meetingController=new MeetingController(this);
            meetingController.meeting =meetingManager;
            meetingController.pageSize =4;
            // pageSize and meeting are set before the AdapterCallback is registered, so the
            // controller is configured before any event reaches it through that callback.
            meetingManager.addEventListener(new AdapterCallback(2, meetingController));
            touchListener=new ParticipantTouchListener(this, 1);


            Context context=getApplicationContext();
            // The status bar and the navigation bar both use the color from R.color.black.
            int statusBarColor= PermissionChecker.getColor(context, R.color.black);
            int navigationBarColor = PermissionChecker.getColor(context, R.color.black);


            Window window = getWindow();
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
            // touchListener handles touches on the whole participants layout.
            findViewById(R.id.participants_Layout_meet).setOnTouchListener(touchListener);

            findViewById(R.id.ivParticipantScreenShareNetwork_meet).setOnClickListener(new CallDialogClickListener(this,13));
            findViewById(R.id.ivLocalScreenShareNetwork_Meet).setOnClickListener(new CallDialogClickListener(this,14));

            shareColorIcon.setOnClickListener(new CallDialogClickListener(this,15));

            if (MeetingHelper2.flagTwo){
                // This extra event is logged only when MeetingHelper2.flagTwo is set; the event on
                // the next lines is logged on every pass through this branch.
                AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_MultyCallAct_onCreate");
            }
            boolean shown = SplashActivity.splashShown;
            AnalyticsLogger.logEvent(MainApplication.analytics, "new_MultyCallAct_onCreate");
        }


    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the screen directly; it only
        // opens the leave options.
        showLeaveOptionsDialog();
        boolean shown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "MultyCallAct_onBackPressed");

    }


    public final int dpToPx(int dp) {
        // Converts dp using the display density, and the int cast truncates. For example, 30 dp at
        // density 2.0 gives 60 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Width in pixels of the default display; showLeaveOptionsDialog uses 80% of it.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionTracker sessionTracker=new SessionTracker(this);
        // A new SessionTracker is created and tracked on every resume, not only the first.
        sessionTracker.track();


    }

    public static void schedulePendingAction(MultyCallActivity activity) {
        // Posts DelayedActionTask 6 to run 200 ms later on the looper of the calling thread;
        // scheduleFollowUpAction does the same with task 7.
        new Handler().postDelayed(new DelayedActionTask(6), 200L);
    }

    public static void scheduleFollowUpAction(MultyCallActivity activity) {
        new Handler().postDelayed(new DelayedActionTask(7), 200L);
    }

    public static void copyToClipboard(MultyCallActivity activity, String text) {
        // The text is placed on the primary clip under the label "Copied text", replacing whatever
        // was there.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Copied text", text);
        clipboardManager.setPrimaryClip(clipData);
        // Only up to API 32 (S_V2) is a toast shown here; newer versions get no toast from
        // this method.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ToastFactory.make(activity, activity.getString(R.string.copied_to_clipboard)).show();
        }
    }

    public static void applyQualityAndDismiss(MultyCallActivity activity, String quality, PopupWindow popupWindow) {
        // apply() writes the preference asynchronously, and that stored value is what the next
        // onCreate reads to size the camera track.
        SharedPreferences.Editor editor = OnlyOneCallActivity.qualityPrefs.edit();
        editor.putString("selected_quality", quality);
        editor.apply();
        activity.qualityText.setText(quality);
        // With the camera on, the popup closes after 200 ms and the QualityChangeRunnable runs
        // after 300 ms, so the popup is gone before the track changes. With the camera off, the
        // popup is dismissed at once and only the stored value changes.
        if (webcamEnabled) {
            String resolution;
            // Uses the same mapping as onCreate; for example "4K" gives "h720p_w960p", and "SD" or
            // any unknown value gives "h480p_w640p".
            switch (quality) {
                case "HD":
                    resolution = "h480p_w720p";
                    break;
                case "4K":
                    resolution = "h720p_w960p";
                    break;
                default:
                    resolution = "h480p_w640p";
                    break;
            }
            new Handler().postDelayed(new QualityChangeRunnable(activity, resolution, 16, false), 300L);
            new Handler().postDelayed(new PopupDismissTask(popupWindow, 0), 200L);
        } else {
            popupWindow.dismiss();
        }
    }

    public final void showCenteredDialog(Context context) {
        // Each call creates a new dialog in contentDialog, replacing the reference to any earlier
        // one.
        contentDialog = new Dialog(context, R.style.BottomSheetDialogTheme);
        View view = View.inflate(context, R.layout.pusec1, null);
        contentDialog.setContentView(view);
        // Full width, height wrapped to the content, centered on screen, and closable by Back or
        // by a touch outside.
        contentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentDialog.getWindow().setGravity(Gravity.CENTER);
        contentDialog.setCancelable(true);
        contentDialog.setCanceledOnTouchOutside(true);
        TextView okButton = view.findViewById(R.id.okclick);
        ImageView closeButton = view.findViewById(R.id.clocsclick);
        // The ok and close views each get a CallDialogClickListener built with this activity, with
        // indices 0 and 1.
        okButton.setOnClickListener(new CallDialogClickListener(this, 0));
        closeButton.setOnClickListener(new CallDialogClickListener(this, 1));
        contentDialog.show();
    }



    public final ArrayList getParticipantList() {
        ArrayList participants = new ArrayList<>();
        // The loop count comes from size(), so every value in the map is copied in iteration
        // order, and an empty map gives an empty list.
        Iterator<Participant> participantIterator = meetingManager.participants.values().iterator();
        for (int i = 0; i < meetingManager.participants.size(); i++) {
            Participant participant = participantIterator.next();
            participants.add(participant);


        }
        return participants;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries data is passed on as a screen-capture grant.
        if (data != null) {
            int  SDK_INT = Build.VERSION.SDK_INT;
            // On newer Android versions screen sharing is started only once
            if (SDK_INT> Build.VERSION_CODES.TIRAMISU){
                if (!flagB){

                    meetingManager.enableScreenShare(data);
                    flagB=true;
                }else {
                    ToastFactory.make(MultyCallActivity.this,
                                    this.getResources().getString(R.string.screen__ss))
                            .show();
                }
            }else {
                // Up to API 33 every result with data starts screen sharing again, with no flagB
                // check.
                meetingManager.enableScreenShare(data);

            }

        }

        else {
            // A result without data turns screen share off only when leaveRequested is set; the
            // flag is cleared in both cases.
            if (leaveRequested) {
                meetingManager.disableScreenShare();
            }
            leaveRequested = false;
        }
    }


    public final void showLeaveOptionsDialog() {
        ArrayList<LeaveOption> leaveOptions = new ArrayList<>();

        LeaveOption leaveOption = new LeaveOption(
                getResources().getString(R.string.leave__),
                getResources().getString(R.string.only___yy),
                LooperUtils.getDrawable(MultyCallActivity.this, R.drawable.ic_leave)
        );

        LeaveOption endOption = new LeaveOption(
                getResources().getString(R.string.end__),
                getResources().getString(R.string.end_cc),
                LooperUtils.getDrawable(MultyCallActivity.this, R.drawable.ic_end_meeting)
        );

        // The leave entry is always first, so position 0 means leave and position 1, present only
        // when editAllowed is true, means end.
        if (editAllowed) {
            leaveOptions.add(leaveOption);
            leaveOptions.add(endOption);
        } else {
            leaveOptions.add(leaveOption);
        }

        LeaveOptionsAdapter adapter = new LeaveOptionsAdapter(MultyCallActivity.this, leaveOptions);

        androidx.appcompat.app.AlertDialog leaveOptionsDialog = new MaterialAlertDialogBuilder(MultyCallActivity.this, R.style.AlertDialogCustom)
                .setAdapter(adapter, new MultyCallMenuListener(this, 0)).create();

        ListView listView = leaveOptionsDialog.getListView();
        // Light grey dividers 2 px high, plus an empty footer view, with footer dividers disabled.
        listView.setDivider(new ColorDrawable(PermissionChecker.getColor(MultyCallActivity.this, R.color.md_grey_200)));
        listView.setFooterDividersEnabled(false);
        View footerView = new View(this);
        listView.addFooterView(footerView);
        listView.setDividerHeight(2);

        // Gravity is written into the current attributes first, so copyFrom below carries it into
        // the new params that are applied.
        leaveOptionsDialog.getWindow().getAttributes().gravity = Gravity.START | Gravity.BOTTOM;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams layoutParamsPrevious = leaveOptionsDialog.getWindow().getAttributes();
        layoutParams.copyFrom(layoutParamsPrevious);
        // Rounded to the nearest pixel; for example, a 1080 px wide screen gives a dialog 864 px
        // wide.
        layoutParams.width = (int) Math.round(getScreenWidth() * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        leaveOptionsDialog.getWindow().setAttributes(layoutParams);
        leaveOptionsDialog.show();
    }


    /**
     * Unsubscribes the chat and raise-hand handlers before leaving. Does nothing when the meeting
     * is already gone. The handlers may still be unset if nothing was subscribed here.
     */
    public final void registerEventListeners() {
        if (meetingManager != null) {
            meetingManager.pubSub.unsubscribe("CHAT", chatHandler);
            meetingManager.pubSub.unsubscribe("RAISE_HAND", raiseHandHandler);
        }
    }


    /**
     * Returns false when the service lookup throws or when there is no active network; a network
     * that is still connecting counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Listeners are cleared before leave() so leave-time events cannot reach this activity while
     * it is being destroyed. The static is nulled afterwards, and registerEventListeners depends
     * on that null check.
     */
    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        if (meetingManager != null) {
            meetingManager.eventListeners.clear();
            meetingManager.localParticipant.removeAllListeners();
            meetingManager.leave();
            meetingManager = null;
        }
        // shareView and shareLayout are assigned together in onCreate, so both are null when the
        // redirect path was taken.
        if (shareView!=null){
            shareView.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            shareView.releaseRenderer();

        }
        // The superclass is called last, after the meeting has been left and the renderer
        // released.
        super.onDestroy();

    }

    public void opendailog(View view){

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dialog_popup_menu4, null);

        // Set up the popup window
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;
        // Passing true makes the popup focusable, so it receives key events such as Back.
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        hdQualityOption = popupView.findViewById(R.id.hdquulity);
        kQualityOption = popupView.findViewById(R.id.kqullity);
        sdQualityOption = popupView.findViewById(R.id.sdqlitry);
        addIcon = popupView.findViewById(R.id.addsimage);
        addIcon72 = popupView.findViewById(R.id.addsimage72);
        layoutIcon = popupView.findViewById(R.id.layoutmm);


        Drawable background = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background means only the inflated layout is drawn, while outside touches
        // still reach the popup.
        popupWindow.setBackgroundDrawable(background);

        // Make the popup window dismiss on outside touch
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);

        popupWindow.setElevation(10f);

        popupWindow.setContentView(popupView);

        // Right-to-left languages open the popup on the start side
        String  preferredLanguage =MainApplication.languageManager.getLanguage();
        // "ur" and "ar" anchor the popup at the top-start corner, all other languages at top-end.
        // Both use a 30 dp x-offset and a 100 dp y-offset, for example 90 px and 300 px at density
        // 3.0.
        if (preferredLanguage.equals("ur") ||preferredLanguage.equals("ar")){
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.START, dpToPx(30), dpToPx(100));
        } else{
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.END, dpToPx(30), dpToPx(100));
        }

        popupWindow.showAsDropDown(view);

        // SD uses the same listener for every user; only the K and HD options depend on purchase
        // status.
        sdQualityOption.setOnClickListener(new QualityPopupClickListener(this,popupWindow,0));


        // Purchased users have the three icon views hidden, and K and HD get listener indices 1
        // and 2; otherwise they get 3 and 4.
        if (MainApplication.isPurchase){

            addIcon.setVisibility(View.GONE);
            addIcon72.setVisibility(View.GONE);
            layoutIcon.setVisibility(View.GONE);

            kQualityOption.setOnClickListener(new QualityPopupClickListener(this,popupWindow,1));
            hdQualityOption.setOnClickListener(new QualityPopupClickListener(this,popupWindow,2));

        }else{

            kQualityOption.setOnClickListener(new QualityPopupClickListener(this,popupWindow,3));
            hdQualityOption.setOnClickListener(new QualityPopupClickListener(this,popupWindow,4));

        }






    }


}

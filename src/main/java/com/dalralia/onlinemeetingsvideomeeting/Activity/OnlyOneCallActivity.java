/*
 * Runs a one-to-one video call screen. onCreate reads the token, meeting id, mic and webcam flags
 * and the stored quality from the launching intent and preferences, builds camera and mic tracks,
 * starts the session through MeetingHelper and hands each control a listener object built with
 * this activity. Call state lives in static fields (callSession and its aliases, micEnabled,
 * webcamEnabled, qualityPrefs, activeInstance), so the static toggles depend on onCreate having
 * set them first. refreshVideoLayout and updateVideoViews move tracks between the local and
 * participant views depending on whether a screen-share track exists. onDestroy clears listeners,
 * leaves the call and releases the renderers.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.AnnotationMap;
import com.dalralia.onlinemeetingsvideomeeting.AppGlobals;
import com.dalralia.onlinemeetingsvideomeeting.AudioDevice;
import com.dalralia.onlinemeetingsvideomeeting.AudioSwitchHandler;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.CallSession;
import com.dalralia.onlinemeetingsvideomeeting.CallActivityTask;
import com.dalralia.onlinemeetingsvideomeeting.CallEventHandler;
import com.dalralia.onlinemeetingsvideomeeting.CallMenuClickListener;
import com.dalralia.onlinemeetingsvideomeeting.CallUtils;
import com.dalralia.onlinemeetingsvideomeeting.ChatMessageAddedListener;
import com.dalralia.onlinemeetingsvideomeeting.ChatMessageHandler;
import com.dalralia.onlinemeetingsvideomeeting.ConsumerEventListener;
import com.dalralia.onlinemeetingsvideomeeting.ControllerRefreshTask;
import com.dalralia.onlinemeetingsvideomeeting.DispatchRunnable;
import com.dalralia.onlinemeetingsvideomeeting.FontRequestInfo;
import com.dalralia.onlinemeetingsvideomeeting.LeaveOption;
import com.dalralia.onlinemeetingsvideomeeting.LeaveOptionsAdapter;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.MessageListAdapter;
import com.dalralia.onlinemeetingsvideomeeting.MicToggleTask;
import com.dalralia.onlinemeetingsvideomeeting.OnlyOneCallClickListener;
import com.dalralia.onlinemeetingsvideomeeting.OnlyOneCallDialogClickListener;
import com.dalralia.onlinemeetingsvideomeeting.Participant;
import com.dalralia.onlinemeetingsvideomeeting.ParticipantTouchListener;
import com.dalralia.onlinemeetingsvideomeeting.PermissionChecker;
import com.dalralia.onlinemeetingsvideomeeting.PermissionDialogInfo;
import com.dalralia.onlinemeetingsvideomeeting.PermissionRequester;
import com.dalralia.onlinemeetingsvideomeeting.PopupDismissTask;
import com.dalralia.onlinemeetingsvideomeeting.Preconditions2;
import com.dalralia.onlinemeetingsvideomeeting.QualityChangeRunnable;
import com.dalralia.onlinemeetingsvideomeeting.QualityOptionClickListener;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.SessionController;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.StoryHelper;
import com.dalralia.onlinemeetingsvideomeeting.ToastFactory;
import com.dalralia.onlinemeetingsvideomeeting.TrackEvent;
import com.dalralia.onlinemeetingsvideomeeting.TrackHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import live.videosdk.rtc.android.VideoView;

import org.webrtc.ThreadUtils;
import org.webrtc.VideoTrack;

/**
 * OnlyOneCallActivity is a single-peer (1-to-1) video-call screen.
 *
 * It uses the MeetingHelper class to create/join the call, reads quality settings from
 * SharedPreferences and wires UI controls such as local/participant video views, mic/webcam
 * toggles, quality selectors, chat, screen-share controls and leave options.
 */
public class OnlyOneCallActivity extends BaseActivity {

    /**
     * The session created in onCreate and shared statically so the static helpers can reach it;
     * onDestroy sets it and its two aliases back to null together.
     */
    public static CallSession callSession;
    /** The same meeting as callSession, under the names the helpers read. */
    public static CallSession meetingSession, meeting;
    /**
     * Points at the most recently created instance; onDestroy clears it only when it still points
     * at the instance being destroyed.
     */
    public static OnlyOneCallActivity activeInstance;
    public static ImageView btnMic;
    public static ImageView btnWebcam;
    /**
     * Current mic state; onCreate sets it from the "micEnabled" extra (default false), and
     * toggleMic flips it after calling mute or unmute.
     */
    public static boolean micEnabled;
    /** Set just before this side leaves or ends the call; the session-end callback reads it. */
    public static boolean pendingFlag;
    /**
     * Current camera state; onCreate sets it from the "webcamEnabled" extra (default false).
     * toggleWebcam flips it, and applyQuality reads it to decide whether to restart video.
     */
    public static boolean webcamEnabled;
    public static String authToken;
    /**
     * The "quality_pref" preferences, assigned in onCreate; applyQuality writes and toggleWebcam
     * reads the "selected_quality" key here, so both need onCreate to have run.
     */
    public static SharedPreferences qualityPrefs;

    public ImageView btnChat;
    public VideoView localVideoView;
    public VideoView participantVideoView;
    public ImageView switchModeButton;
    public CardView localCard;
    public ImageView btnLeave;
    public ImageView btnAudioSelection;
    public ImageView btnMore;
    public CardView participantCard;
    public ImageView participantMicStatus;
    public ImageView localNetworkIcon;
    public ImageView participantNetworkIcon;
    public ImageView localScreenShareNetworkIcon;
    /** Call-stats popups shown from the network icons. */
    public PopupWindow qualityPopup;
    public PopupWindow optionsPopup;
    public TextView localNameText;
    public TextView participantNameText;
    public TextView nameText;
    public TextView localNameLabel;
    /**
     * Name whose first letter refreshVideoLayout puts in the local initial circle when the
     * participant's video moves into the local view; a null value leaves the text unchanged.
     */
    public String participantName;
    public RelativeLayout reltivlaout;
    public String meetingId;
    public LinearLayout qualityClickLayout;
    public TextView qualityText;
    public LinearLayout fourKQualityItem;
    public LinearLayout hdQualityItem;
    public LinearLayout sdQualityItem;
    public ImageView sdCheckIcon;
    public ImageView hdCheckIcon;
    public Dialog editbottomSheetDialg;
    /** Chat dialog and its message box; the chat button builds both. */
    public Dialog chatDialog;
    /** Leave-or-end dialog opened from the end dialog. */
    public Dialog secondaryDialog;
    public EditText messageEditText;
    public Dialog infoDialog;
    public ImageView fourKCheckIcon;
    /** Exit dialog shown when nobody else is left in the call. */
    public Dialog tertiaryDialog;
    public ArrayList participantList;
    /**
     * When non-null, the screen-share layout is used in refreshVideoLayout and updateVideoViews
     * instead of the plain two-view layout.
     */
    public VideoTrack screenShareTrack;
    public CallActivityTask callActivityTask;
    public StoryHelper storyHelper;
    public BottomSheetDialog bottomSheet;
    public String participantDisplayName;
    /**
     * Last quality name read from preferences: "SD", "HD" or "4K", with "SD" used when nothing is
     * stored.
     */
    public String selectedQuality;
    public SessionController sessionController;
    public int counter;
    public TextView meetingTimeText;
    public ImageView shareMetingcolrd;
    public String pendingId;
    public ChatMessageHandler chatStatus;
    /** The open chat dialog's "CHAT" listener and message list. */
    public ChatMessageAddedListener callListener;
    public MessageListAdapter sessionConfig;
    /** True while the back camera is in use (the local view is then not mirrored). */
    public boolean backCameraActive = false;
    public long lastUpdateTime;
    /**
     * Remote participant's video track; refreshVideoLayout shows it in the participant view
     * normally, or in the local view while a screen share is on.
     */
    public VideoTrack participantTrack = null;
    /**
     * True while this device is sharing its screen; refreshVideoLayout then shows the local share
     * view, and a result with no data in onActivityResult turns the share off and clears it.
     */
    public boolean screenSharing = false;
    public boolean pendingOpen = false;
    public int retryCount = 0;
    /**
     * Cancelled in onDestroy, which ends its thread along with the activity.
     */
    public final Timer meetingTimer = new Timer();
    public boolean timerRunning = false;
    public VideoTrack localVideoTrack = null;
    public final Handler refreshHandler = new Handler();
    /**
     * Comes from the "editbool" extra (default true); when false, showLeaveOptions offers only the
     * leave entry and no end-for-all entry.
     */
    public boolean showEditOption = true;
    /**
     * Receives session events; added to the session in onCreate and dropped when onDestroy clears
     * the session's listener list.
     */
    public final CallEventHandler callEventHandler = new CallEventHandler(this, 1);
    public boolean flagSecondary = false;
    /**
     * On API levels above 33, set after the first screen-share start so that later results show a
     * toast instead of starting another share.
     */
    public boolean isScreenShareRequested = false;
    public final ControllerRefreshTask permissionCallback = new ControllerRefreshTask(1);
    public boolean flagTertiary = false;
    public final ConsumerEventListener clickListener2 = new ConsumerEventListener(this, 0);

    /**
     * Converts density-independent pixels with the display density, e.g. 30 dp on a density of 2.0
     * gives 60 px; the result is truncated to int.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, metrics);
    }

    /**
     * The activity argument is used only for its null check through getClass(); the work is a
     * MicToggleTask posted to run 200 ms later with the given flag.
     */
    public static void scheduleRefresh(OnlyOneCallActivity onlyOneCallActivity, boolean enabled) {
        onlyOneCallActivity.getClass();
        Handler handler = new Handler();
        handler.postDelayed(new MicToggleTask(enabled), 200L);
    }

    /**
     * The toast appears only on API 32 and below; from API 33 the system shows its own
     * confirmation, and this method shows nothing after copying.
     */
    public static void copyToClipboard(OnlyOneCallActivity onlyOneCallActivity, String content) {
        // The label "Copied text" describes the clip and is not the copied content itself.
        ClipboardManager clipboard = (ClipboardManager) onlyOneCallActivity.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied text", content);
        clipboard.setPrimaryClip(clip);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            ToastFactory.makeText(onlyOneCallActivity, onlyOneCallActivity.getString(R.string.copied_to_clipboard)).show();
        }
    }

    /**
     * Persists the chosen name before anything else, so the choice survives even when the camera
     * is off and is used by the next toggleWebcam or onCreate.
     */
    public static void applyQuality(OnlyOneCallActivity onlyOneCallActivity, String qualityName, PopupWindow popupWindow) {
        String qualityKey;
        onlyOneCallActivity.getClass();
        SharedPreferences.Editor editor = qualityPrefs.edit();
        editor.putString("selected_quality", qualityName);
        editor.apply();
        onlyOneCallActivity.qualityText.setText(qualityName);

        // Maps the quality name to a capture key: "HD" gives h480p_w720p, "4K" gives h720p_w960p,
        // and "SD" or any other name falls back to h480p_w640p.
        if (webcamEnabled) {
            switch (qualityName) {
                case "HD":
                    qualityKey = "h480p_w720p";
                    break;
                case "4K":
                    qualityKey = "h720p_w960p";
                    break;
                default:
                    qualityKey = "h480p_w640p";
                    break;
            }

            // The quality change runs 300 ms later and the popup task 200 ms later, so the popup
            // is handled before the video is restarted.
            Handler delayHandle = new Handler();
            delayHandle.postDelayed(new QualityChangeRunnable(onlyOneCallActivity, qualityKey, 17, false), 300L);
            Handler dismissHandler = new Handler();
            dismissHandler.postDelayed(new PopupDismissTask(popupWindow, 1), 200L);
        } else {
            // With the camera off there is no track to rebuild, so the popup is simply dismissed
            // at once.
            popupWindow.dismiss();
        }
    }

    /**
     * Turns the camera off, or builds a new camera track at the stored quality and enables it; the
     * state flag is flipped only after the call, so the branch tests the old state.
     */
    public static void toggleWebcam(OnlyOneCallActivity onlyOneCallActivity) {
        onlyOneCallActivity.getClass();
        TrackHolder trackHolder = null;
        if (webcamEnabled) {
            callSession.getClass();
            CallSession.disableWebcam();
        } else {
            // Re-reads the preference on every enable so a quality picked while the camera was off
            // takes effect here.
            onlyOneCallActivity.selectedQuality = qualityPrefs.getString("selected_quality", "SD");
            if (onlyOneCallActivity.selectedQuality.equals("SD")) {
                trackHolder = MeetingHelper.createCameraVideoTrack("h480p_w640p", 2, onlyOneCallActivity, MeetingHelper.cameraOptions);
                callSession.getClass();
                CallSession.enableWebcam(trackHolder);

            } else if (onlyOneCallActivity.selectedQuality.equals("HD")) {
                trackHolder = MeetingHelper.createCameraVideoTrack("h480p_w720p", 2, onlyOneCallActivity, MeetingHelper.cameraOptions);
                callSession.getClass();
                CallSession.enableWebcam(trackHolder);

            } else if (onlyOneCallActivity.selectedQuality.equals("4K")) {
                trackHolder = MeetingHelper.createCameraVideoTrack("h720p_w960p", 2, onlyOneCallActivity, MeetingHelper.cameraOptions);
                callSession.getClass();
                CallSession.enableWebcam(trackHolder);

            } else {
                trackHolder = MeetingHelper.createCameraVideoTrack("h480p_w640p", 2, onlyOneCallActivity, MeetingHelper.cameraOptions);
                callSession.getClass();
                CallSession.enableWebcam(trackHolder);

            }
        }
        // DispatchRunnable receives the new state and runs 200 ms later, after the flag has been
        // flipped.
        webcamEnabled = !webcamEnabled;
        Handler videoHandle = new Handler();
        videoHandle.postDelayed(new DispatchRunnable(webcamEnabled, 24), 200L);
    }


    /**
     * Muting goes through AppGlobals.analytics; unmuting first builds a fresh audio track through
     * MeetingHelper each time and passes it in.
     */
    public static void toggleMic(OnlyOneCallActivity onlyOneCallActivity) {
        onlyOneCallActivity.getClass();
        TrackHolder trackHolder;
        if (micEnabled) {
            callSession.getClass();
            AppGlobals.analytics.muteMic(null);
        } else {
            trackHolder = MeetingHelper.createAudioTrack(onlyOneCallActivity);
            callSession.getClass();
            AppGlobals.analytics.unmuteMic(trackHolder, null);

        }
        micEnabled = !micEnabled;
    }

    /**
     * Gives the local card the whole frame (-1 is MATCH_PARENT) with pixel margins of 30, 5, 30,
     * 30, puts the initial in a centred 220 by 220 box at 40 sp and hides the participant card;
     * gravity 17 is Gravity.CENTER.
     */
    public static void layoutSingleParticipant(OnlyOneCallActivity onlyOneCallActivity) {
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-1, -1);
        onlyOneCallActivity.localCard.setLayoutParams(cardParams);
        ((ViewGroup.MarginLayoutParams)onlyOneCallActivity.localCard.getLayoutParams()).setMargins(30, 5, 30, 30);
        onlyOneCallActivity.localCard.requestLayout();
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(220, 220, 17);
        onlyOneCallActivity.localNameText.setLayoutParams(nameParams);
        onlyOneCallActivity.localNameText.setTextSize(40.0F);
        onlyOneCallActivity.localNameText.setGravity(17);
        onlyOneCallActivity.localNameLabel.setVisibility(VISIBLE);
        onlyOneCallActivity.localNameText.setForegroundGravity(17);
        onlyOneCallActivity.participantCard.setVisibility(GONE);

    }

    /**
     * Sends the message to each entry of the session's participants map through its own
     * sendMessage call; an empty map sends nothing.
     */
    public static void sendToAll(OnlyOneCallActivity onlyOneCallActivity, String message) {
        onlyOneCallActivity.getClass();
        Iterator iterator = ((HashMap)callSession.participants).values().iterator();
        // The loop is bounded by the map size taken each pass, so the iterator is advanced exactly
        // once per participant.
        for (int i = 0; i < ((HashMap)callSession.participants).size(); i++) {
            Participant participant = (Participant)iterator.next();
            participant.sendMessage(message);
        }
    }

    /**
     * Called when a track goes away: isParticipant picks which side stops. Without a screen share
     * the participant card is shown again and the matching view is cleared; with a share, the
     * local side or the last remaining view is cleared and refreshVideoLayout is run where the
     * layout must change.
     */
    public static void updateVideoViews(OnlyOneCallActivity onlyOneCallActivity, VideoTrack videoTrack, Boolean isParticipant) {

        if (onlyOneCallActivity.screenShareTrack == null) {
            onlyOneCallActivity.findViewById(R.id.localShareView_meet).setVisibility(GONE);
            onlyOneCallActivity.participantCard.setVisibility(VISIBLE);
            // Without a share, a participant track ending clears the local view and not the
            // participant view, and a local track ending clears the participant view.
            if (isParticipant) {
                if (videoTrack != null) {
                    onlyOneCallActivity.localVideoView.detachTrack();
                }
                onlyOneCallActivity.localVideoView.setVisibility(GONE);
            } else {
                if (videoTrack != null) {
                    onlyOneCallActivity.participantVideoView.detachTrack();
                }
                onlyOneCallActivity.participantVideoView.setVisibility(GONE);
            }
        } else {
            if (!isParticipant) {
                if (videoTrack != null) {
                    onlyOneCallActivity.localVideoView.detachTrack();
                }
                onlyOneCallActivity.localVideoView.setVisibility(GONE);
                onlyOneCallActivity.refreshVideoLayout();
            } else {
                // With a share running and nobody else in the call, the local view is the one to
                // clear; otherwise the participant view is cleared and the layout rebuilt.
                if (((HashMap)callSession.participants).size() == 0) {
                    if (videoTrack != null) {
                        onlyOneCallActivity.localVideoView.detachTrack();
                    }
                    onlyOneCallActivity.localVideoView.setVisibility(GONE);
                } else {
                    if (videoTrack != null) {
                        onlyOneCallActivity.participantVideoView.detachTrack();
                    }
                    onlyOneCallActivity.participantVideoView.setVisibility(GONE);
                    onlyOneCallActivity.refreshVideoLayout();
                }

            }
        }
    }


    /**
     * Any exception while querying connectivity is printed and treated as no network, so the
     * method returns false rather than throwing.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Shows the icon when any stream of the participant has kind "video" or "audio"
     * (case-insensitive) and hides it otherwise, including when the participant has no streams.
     */
    public static void setVideoIconVisibility(Participant stream, ImageView icon) {
        if (!stream.getStreams().isEmpty()) {
            Iterator<Map.Entry> iterator = ((Set<Map.Entry>) stream.getStreams().entrySet()).iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                TrackEvent value = (TrackEvent) entry.getValue();
                if (value.kind.equalsIgnoreCase("video") || value.kind.equalsIgnoreCase("audio")) {
                    icon.setVisibility(VISIBLE);
                    return;
                }
                // Hides the icon for a stream of another kind, but a later video or audio stream
                // still makes it visible and returns.
                icon.setVisibility(GONE);
            }
        } else {
            icon.setVisibility(GONE);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_to_one_call_meet);
        activeInstance = this;
        int mainOpen = getIntent().getIntExtra("meteingvelue",0);
        // When the "meteingvelue" extra equals 12, only the splash screen is started and none of
        // the call setup below runs, although activeInstance has already been set.
        if (mainOpen == 12) {
            Intent splashIntent = new Intent(OnlyOneCallActivity.this, SplashActivity.class);
            startActivity(splashIntent);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            btnLeave = (ImageView) this.findViewById(R.id.btnLeave_meet);
            reltivlaout = this.findViewById(R.id.reltivlaout);
            btnChat = (ImageView) this.findViewById(R.id.btnChat_meet);
            btnMore = (ImageView) this.findViewById(R.id.btnMore_meet);
            switchModeButton = (ImageView) this.findViewById(R.id.btnSwitchMode_meet);
            localCard = (CardView) this.findViewById((R.id.LocalCard));
            participantCard = (CardView) this.findViewById(R.id.ParticipantCard_meet);
            localNameText = (TextView) this.findViewById(R.id.txtLocalParticipantName_meet);
            participantNameText = (TextView) this.findViewById(R.id.txtParticipantName_meet);
            nameText = (TextView) this.findViewById(R.id.tvName_meet);
            localNameLabel = (TextView) this.findViewById(R.id.tvLocalParticipantName_meet);

            participantVideoView = (VideoView) this.findViewById(R.id.participantVideoView_meet);
            localVideoView = (VideoView) this.findViewById(R.id.localVideoView_meet);
            btnMic = findViewById(R.id.btnMic_meet);
            btnWebcam = findViewById(R.id.btnWebcam_meet);
            btnAudioSelection = findViewById(R.id.btnAudioSelection_meet);
            meetingTimeText = findViewById(R.id.txtMeetingTime_meet);
            shareMetingcolrd = findViewById(R.id.sharemetingcolrd);
            qualityClickLayout = findViewById(R.id.qulityclick);
            qualityText = findViewById(R.id.quliitytext);
            localNetworkIcon = findViewById(R.id.ivLocalNetwork_meet);
            participantNetworkIcon = findViewById(R.id.ivParticipantNetwork_meret);
            localScreenShareNetworkIcon = findViewById(R.id.ivLocalScreenShareNetwork_Meet);
            participantMicStatus = findViewById(R.id.ivParticipantMicStatus);

            // These extras are read before the session is built because initMeeting below takes
            // the meeting id, mic and webcam flags, and MeetingHelper takes the token.
            authToken = getIntent().getStringExtra("token");
            meetingId = getIntent().getStringExtra("meetingId");
            micEnabled = getIntent().getBooleanExtra("micEnabled", false);
            webcamEnabled = getIntent().getBooleanExtra("webcamEnabled", false);
            showEditOption = getIntent().getBooleanExtra("editbool", true);

            qualityPrefs = getSharedPreferences("quality_pref", MODE_PRIVATE);
            selectedQuality = qualityPrefs.getString("selected_quality", "SD");
            qualityText.setText(selectedQuality);


            // Both views start mirrored; the existing field comment notes mirroring is dropped
            // while the back camera is in use.
            localVideoView.setMirror(true);
            participantVideoView.setMirror(true);

            participantDisplayName = getIntent().getStringExtra("participantName");
            // The default keeps the substring below from failing on null; an empty name extra
            // would still throw there, since substring(0, 1) needs at least one character.
            if (participantDisplayName == null) {
                participantDisplayName = "John Doe";
            }
            localNameText.setText(participantDisplayName.substring(0, 1));
            localNameLabel.setText("You");
            qualityClickLayout.setOnClickListener(new CallMenuClickListener(this, 5));

            Window window = getWindow();
            window.setStatusBarColor(PermissionChecker.getColor(getApplicationContext(), R.color.black));
            window.setNavigationBarColor(PermissionChecker.getColor(getApplicationContext(), R.color.black));
            ((TextView) this.findViewById(R.id.txtMeetingId_meet)).setText(meetingId);

            MeetingHelper.token = authToken;
            HashMap customTracks = new HashMap();
            // Picks the initial camera track from the same quality names as toggleWebcam, with
            // "SD" and unknown values both using h480p_w640p.
            selectedQuality = qualityPrefs.getString("selected_quality", "SD");
            if (selectedQuality.equals("SD")) {
                customTracks.put("video", MeetingHelper.createCameraVideoTrack("h480p_w640p", 1, OnlyOneCallActivity.this, MeetingHelper.cameraOptions));

            }
            else if (selectedQuality.equals("HD")) {

                customTracks.put("video", MeetingHelper.createCameraVideoTrack("h480p_w720p", 1, OnlyOneCallActivity.this, MeetingHelper.cameraOptions));
            }else if (selectedQuality.equals("4K")) {
                customTracks.put("video", MeetingHelper.createCameraVideoTrack("h720p_w960p", 1, OnlyOneCallActivity.this, MeetingHelper.cameraOptions));
            }else {
                customTracks.put("video", MeetingHelper.createCameraVideoTrack("h480p_w640p", 1, OnlyOneCallActivity.this, MeetingHelper.cameraOptions));
            }
            customTracks.put("mic", MeetingHelper.createAudioTrack(this));
            // The session is built with custom video and mic tracks and assigned to all three
            // static aliases before this activity's event handler is added.
            CallSession session = MeetingHelper.initMeeting(this, meetingId, participantDisplayName, micEnabled, webcamEnabled, false, customTracks);
            callSession = meetingSession = meeting = session;
            session.addEventListener(this.callEventHandler);

            CallUtils.showProgressDialog(this.getWindow().getDecorView().getRootView());

            // INTERNET, MODIFY_AUDIO_SETTINGS, RECORD_AUDIO and CAMERA are requested only after
            // the session has been created; the result goes to permissionCallback.
            ArrayList requiredPermissions = new ArrayList();
            requiredPermissions.add("android.permission.INTERNET");
            requiredPermissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            requiredPermissions.add(Manifest.permission.RECORD_AUDIO);
            requiredPermissions.add(Manifest.permission.CAMERA);

            // A zero-length array given to toArray makes it allocate a String array of the right
            // size.
            String[] permissionsArray = new String[0];
            PermissionDialogInfo infoDialog = new PermissionDialogInfo();
            infoDialog.kind = "Info";
            infoDialog.payload = "Warning";

            PermissionRequester.request(this, (String[]) requiredPermissions.toArray(permissionsArray), "Please provide permissions", infoDialog, this.permissionCallback);

            btnMic.setOnClickListener(new OnlyOneCallClickListener(this, 2));
            btnWebcam.setOnClickListener(new OnlyOneCallClickListener(this, 3));
            btnLeave.setOnClickListener(new OnlyOneCallClickListener(this, 4));
            btnMore.setOnClickListener(new CallMenuClickListener(this, 9));
            switchModeButton.setOnClickListener((new OnlyOneCallClickListener(this, 5)));
            btnChat.setOnClickListener(new OnlyOneCallClickListener(this, 6));

            // Register the audio device listener and report the current output device right away
            FontRequestInfo audioDeviceListener = new FontRequestInfo(this, 11);
            // The listener is stored in MeetingHelper before being called, so later device changes
            // reach the same object.
            callSession.getClass();
            AppGlobals.analytics.getClass();
            MeetingHelper.audioDeviceListener = audioDeviceListener;
            AudioSwitchHandler audioManager = MeetingHelper.audioSwitch;
            AudioDevice selectedDevice = audioManager.selectedDevice;
            // checkIsOnMainThread throws if onCreate were running off the main thread, before the
            // listener is given a read-only copy of the known devices.
            ThreadUtils.checkIsOnMainThread();
            audioDeviceListener.onAudioDeviceChanged(selectedDevice, Collections.unmodifiableSet(new HashSet<>(audioManager.audioDevices)));

            ((ImageButton) this.findViewById(R.id.btnCopyContent_meet)).setOnClickListener(new CallMenuClickListener(this, 8));
            btnAudioSelection.setOnClickListener(new CallMenuClickListener(this, 11));
            this.findViewById(R.id.btnStopShare_meet).setOnClickListener(new CallMenuClickListener(this, 12));
            ((FrameLayout) this.findViewById(R.id.participants_frameLayout_meet)).setOnTouchListener(new ParticipantTouchListener(this, 2));
            localNetworkIcon.setOnClickListener(new CallMenuClickListener(this, 13));
            participantNetworkIcon.setOnClickListener(new CallMenuClickListener(this, 14));
            localScreenShareNetworkIcon.setOnClickListener(new CallMenuClickListener(this, 15));
            shareMetingcolrd.setOnClickListener(new CallMenuClickListener(this, 16));
            // The first-time event is logged only while MeetingHelper2.flagTwo is set; the second
            // event is logged on every setup.
            if (MeetingHelper2.flagTwo) {
                AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_OnlyOneCallAct_onCreate");
            }
            boolean splashShown = SplashActivity.splashShown;
            AnalyticsLogger.logEvent(MainApplication.analytics, "new_OnlyOneCallAct_onCreate");
        }
    }

    /**
     * Wraps the base context through LocaleContextWrapper before the activity uses it, so
     * resources load from the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context base) {
        Context context = LocaleContextWrapper.wrap(base);
        super.attachBaseContext(context);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new SessionTracker is created and started on every resume, not once per activity.
        SessionTracker recievetime = new SessionTracker(this);
        recievetime.start();
    }

    /**
     * requestCode and resultCode are not checked, so any result that carries data is treated as a
     * screen-capture grant.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); // Always call super

        if (data != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                if (!isScreenShareRequested) {
                    callSession.getClass();
                    CallSession.enableScreenShare(data);

                    isScreenShareRequested = true; // Screen share is only started once on newer API levels
                } else {
                    ToastFactory.makeText(this, this.getResources().getString(R.string.screen__ss)).show();
                }
            } else {
                // For API levels 33 (TIRAMISU) and below, proceed directly with the request
                callSession.getClass();
                CallSession.enableScreenShare(data);
            }
        } else {
            if (screenSharing) {             // No result data: stop the running screen share
                callSession.getClass();
                CallSession.disableScreenShare();
            }
            screenSharing = false;

        }
    }

    /**
     * super is not called, so back never closes the screen directly; it only opens the leave
     * options, then logs analytics events.
     */
    @Override
    public final void onBackPressed() {
        showLeaveOptions();
        if (MeetingHelper2.flagTwo) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "Firsttime_OnlyOneCallAct_onBackPressed");
        }
        boolean splashShown = SplashActivity.splashShown;
        AnalyticsLogger.logEvent(MainApplication.analytics, "OnlyOneCallCallAct_onBackPressed");
    }

    /**
     * Order matters: listeners are cleared first so the event handler gets no callbacks during
     * leave, then the local participant is released and the call left before the statics are
     * nulled.
     */
    @Override
    public final void onDestroy() {
        // Clearing only when it still points here keeps a newer instance registered if this older
        // one is destroyed later.
        if (activeInstance == this) {
            activeInstance = null;
        }
        if (callSession != null) {
            ((ArrayList) callSession.eventListeners).clear();
            CallSession bufferHolder = callSession;
            ((Participant) bufferHolder.localParticipant).release();
            callSession.getClass();
            CallSession.leave();
            callSession = meetingSession = meeting = null;
        }
        // Renderers are released after leaving the call; the null checks cover the splash path of
        // onCreate, where these views were never looked up.
        if (participantVideoView != null) {
            participantVideoView.setVisibility(GONE);
            participantVideoView.releaseRenderer();
        }
        if (localVideoView != null) {
            localVideoView.setVisibility(GONE);
            localVideoView.releaseRenderer();
        }
        // Dismisses the progress dialog shown during onCreate, and the timer is cancelled before
        // super.onDestroy.
        CallUtils.dismissProgressDialog(this.getWindow().getDecorView().getRootView());
        meetingTimer.cancel();
        super.onDestroy();
    }

    /**
     * Builds a centred, full-width, cancelable dialog from the pusec1 layout and keeps it in
     * editbottomSheetDialg, where the ok and close listeners built with this activity can reach
     * it.
     */
    public final void showEndDialog(Context context) {
        editbottomSheetDialg = new Dialog(context, R.style.BottomSheetDialogTheme);
        View editDialogView = LayoutInflater.from(context).inflate(R.layout.pusec1, null);
        editbottomSheetDialg.setContentView(editDialogView);
        editbottomSheetDialg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editbottomSheetDialg.getWindow().setGravity(Gravity.CENTER);
        editbottomSheetDialg.setCancelable(true);
        editbottomSheetDialg.setCanceledOnTouchOutside(true);

        TextView okButton = editDialogView.findViewById(R.id.okclick);
        ImageView closeButton = editDialogView.findViewById(R.id.clocsclick);

        okButton.setOnClickListener(new CallMenuClickListener(this, 0));
        closeButton.setOnClickListener(new CallMenuClickListener(this, 1));
        editbottomSheetDialg.show();
    }


    /**
     * Builds the leave list for a bottom-start dialog; the end entry is added only when
     * showEditOption is true, so the list holds one or two options.
     */
    public final void showLeaveOptions() {
        ArrayList list = new ArrayList();
        LeaveOption leaveOption = new LeaveOption(this.getResources().getString(R.string.leave__), this.getResources().getString(R.string.only___yy), Preconditions2.getDrawable(this, R.drawable.ic_leave));
        LeaveOption endOption = new LeaveOption(getResources().getString(R.string.end__), getResources().getString(R.string.end_cc), Preconditions2.getDrawable(this, R.drawable.ic_end_meeting));
        if (showEditOption) {
            list.add(leaveOption);
            list.add(endOption);
        } else {
            list.add(leaveOption);
        }
        LeaveOptionsAdapter adapter2 = new LeaveOptionsAdapter(this, list);
        androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.AlertDialogCustom)
                .setAdapter(adapter2, new OnlyOneCallDialogClickListener(this, 0)).create();
        dialog.getListView().setDivider(new ColorDrawable(PermissionChecker.getColor(this, R.color.md_grey_200)));
        // An empty footer view with footer dividers off gives the list a divider under the last
        // real item without one after the footer.
        dialog.getListView().setFooterDividersEnabled(false);
        dialog.getListView().addFooterView(new View(this));
        dialog.getListView().setDividerHeight(2);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM | Gravity.START;
        int screenWidth = getScreenWidth(); // Get the screen width
        double dialogWidthPercentage = 0.8; // 80% of the screen width

        // Width is 80 percent of the screen, rounded, e.g. a 1080 px screen gives 864 px; height
        // wraps the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = (int) Math.round(screenWidth * dialogWidthPercentage);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }


    /**
     * Returns a new list holding the session's participants at the time of the call, so later
     * changes to the session map do not change it.
     */
    public final ArrayList getParticipants() {
        ArrayList participantList = new ArrayList();
        Iterator iterator = ((HashMap)callSession.participants).values().iterator();
        int i = 0;

        for(int size = ((HashMap)callSession.participants).size(); i < size; ++i) {
            Participant participant = (Participant)iterator.next();
            participantList.add(participant);
        }

        return participantList;
    }


    /**
     * Removes chatStatus from the session's "CHAT" topic; it does nothing when there is no
     * session.
     */
    public final void sendChatMessage() {
        CallSession meeting = callSession;
        if (meeting != null) {
            AnnotationMap pubsub = (AnnotationMap) meeting.pubSub;
            pubsub.unsubscribe("CHAT", chatStatus);
        }
    }


    /**
     * Shrinks the local card to a quarter of the screen width and a fifth of its height at the
     * bottom end, e.g. a 1080 by 2340 px screen gives 270 by 468 px, and shows the participant
     * card again.
     */
    public final void layoutLocalSmall() {
        int cardWidth = getScreenWidth() / 4;
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        int cardHeight = metrics.heightPixels / 5;
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.BOTTOM | Gravity.END);
        localCard.setLayoutParams(cardParams);
        ((ViewGroup.MarginLayoutParams)localCard.getLayoutParams()).setMargins(30, 0, 60, 40);
        localCard.requestLayout();
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(120, 120, 17);
        localNameText.setLayoutParams(nameParams);
        localNameText.setTextSize((float)24);
        localNameText.setGravity(17);
        localNameLabel.setVisibility(GONE);
        localNameText.setForegroundGravity(17);
        participantCard.setVisibility(VISIBLE);
    }

    /**
     * With a screen share, the share goes in the participant view (or the local share view when
     * this side shares) and the small local card shows the local or remote camera; without one,
     * each camera track goes to its own view.
     */
    public final void refreshVideoLayout() {
        try {

        if(this.screenShareTrack != null) {

            // Alone in the call, the local camera stays in the small card; otherwise the remote
            // camera takes its place there.
            if(((HashMap)callSession.participants).size() == 0) {
                this.layoutLocalSmall();
                if (localVideoTrack != null) {
                    this.localVideoView.addTrack(this.localVideoTrack);
                    this.localVideoView.setVisibility(VISIBLE);
                }
            } else {
                if (this.localVideoTrack != null) {
                    this.localVideoView.detachTrack();
                    this.localVideoView.setVisibility(GONE);
                }

                // The remote track is detached from the participant view before being added to the
                // local view, so the participant view is free for the shared screen.
                if (participantTrack != null) {
                    participantVideoView.detachTrack();
                    participantVideoView.clearImage();
                    this.localVideoView.addTrack(participantTrack);
                    if (this.participantName != null) {
                        localNameText.setText(this.participantName.substring(0, 1));
                    }
                    this.localVideoView.setVisibility(VISIBLE);
                }

            }
                if(screenSharing){
                    participantCard.setVisibility(GONE);
                    findViewById(R.id.localShareView_meet).setVisibility(VISIBLE);
                }else{
                    // The share shown here is not local, so it fills the participant view.
                    participantVideoView.addTrack(screenShareTrack);
                    participantVideoView.setVisibility(VISIBLE);

                }
            } else {
                if (participantTrack != null) {
                    this.participantVideoView.setVisibility(VISIBLE);
                    this.participantVideoView.addTrack(participantTrack);
                }
                if (localVideoTrack != null) {
                    this.localVideoView.setVisibility(VISIBLE);
                    // The local view is drawn as a media overlay and its card is brought to the
                    // front, so it stays above the participant video.
                    this.localVideoView.setZOrderMediaOverlay(true);
                    this.localVideoView.addTrack(localVideoTrack);
                    localCard.bringToFront();
                }

            }

        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Reads the default display's metrics, so the width is in pixels and follows the current
     * orientation.
     */
    public final int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Shows the quality popup and wires its three items; the SD item always gets the same
     * listener, while the 4K and HD items get different listeners depending on
     * MainApplication.isPurchase.
     */
    public void opendailog(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dialog_popup_menu4, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
         hdQualityItem = popupView.findViewById(R.id.hdquulity);
         fourKQualityItem = popupView.findViewById(R.id.kqullity);
         sdQualityItem = popupView.findViewById(R.id.sdqlitry);
         sdCheckIcon = popupView.findViewById(R.id.addsimage);
         hdCheckIcon = popupView.findViewById(R.id.addsimage72);
         fourKCheckIcon = popupView.findViewById(R.id.layoutmm);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10);
        popupWindow.setContentView(popupView);

        String language = MainApplication.languageManager.getLanguage();
        // For Urdu and Arabic the popup is anchored at the top start instead of the top end, 30 dp
        // across and 100 dp down.
        if (language.equals("ur")|| language.equals("ar")) {
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.START, dpToPx(30), dpToPx(100));
        } else {
            popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.END, dpToPx(30), dpToPx(100));
        }
        popupWindow.showAsDropDown(view);

        sdQualityItem.setOnClickListener(new QualityOptionClickListener(this, popupWindow, 0));
        // When a purchase is recorded, all three check icons are hidden and the 4K and HD items
        // get listener variants 1 and 2 instead of 3 and 4.
        if (MainApplication.isPurchase) {
            sdCheckIcon.setVisibility(GONE);
            hdCheckIcon.setVisibility(GONE);
            fourKCheckIcon.setVisibility(GONE);
            fourKQualityItem.setOnClickListener(new QualityOptionClickListener(this, popupWindow, 1));
            hdQualityItem.setOnClickListener(new QualityOptionClickListener(this, popupWindow, 2));

        } else {
            fourKQualityItem.setOnClickListener(new QualityOptionClickListener(this, popupWindow, 3));
            hdQualityItem.setOnClickListener(new QualityOptionClickListener(this, popupWindow, 4));
        }
    }

}

/*
 * Routes meeting callbacks from the call SDK to one of two call screens, chosen by callType. A
 * value of 0 casts the held activity to MultyCallActivity, and any other value casts it to
 * OnlyOneCallActivity. Each callback switches on callType and updates that screen's views, its
 * static session state, dialogs and toasts. Three flags carry state between callbacks: navigated
 * keeps onSessionEnded from navigating twice, while joinNotified and leaveNotified limit the
 * joined and left toasts to their first occurrence. Track listeners, the session fetch and the
 * CHAT and RAISE_HAND subscriptions are set up only in onConnected, so those handlers start
 * receiving updates only after a connection.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

import java.util.HashMap;

import org.json.JSONObject;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;

/**
 * One instance serves one screen for its whole life. The flags are never reset in this class, so
 * each one-time behaviour happens at most once per instance.
 */
public final class CallEventHandler extends CallEvents {

    /**
     * The screen being driven. It must be a MultyCallActivity when callType is 0 and an
     * OnlyOneCallActivity otherwise, or the first cast inside any callback throws
     * ClassCastException.
     */
    public final BaseActivity activity;
    /**
     * Set true at the end of a navigating onSessionEnded. Later end events then return before
     * starting or finishing any activity.
     */
    public boolean navigated;
    /**
     * Once true, the join toast is suppressed. In single-call mode the layout still updates on
     * later joins while the participant count is below two.
     */
    public boolean joinNotified;

    /**
     * Same rule as joinNotified, applied to the left toast. Only the first departure seen by this
     * handler is announced.
     */
    public boolean leaveNotified;
    /**
     * Only 0 is matched explicitly. Every other value takes the default branches, so 1, 2 and -5
     * all behave as single-call mode.
     */
    public final int callType;

    /**
     * All three flags start false, so the first join, the first leave and the first session end
     * are all handled.
     */
    public CallEventHandler(final BaseActivity activity, final int callType) {
        this.callType = callType;
        this.activity = activity;
        this.navigated = false;
        this.joinNotified = false;
        this.leaveNotified = false;
    }

    private final void logDebug(String message) {}

    private final void logWarning(String message) {}

    /**
     * A null peerId marks the end of sharing. A non-null id is looked up in the static
     * participants map, and its first track whose type is "share" is rendered. If either the peer
     * or that track is missing, the method returns with the views left as they were.
     */
    @Override
    public final void onScreenShareChanged(String peerId) {
        switch (callType) {
            case 0:
                MultyCallActivity activityOne = (MultyCallActivity) activity;
                // Sharing stopped. Both the renderer and its container are hidden and cameraOn is
                // cleared, with no participant lookup.
                if (peerId == null) {
                    activityOne.shareView.setVisibility(View.GONE);
                    activityOne.shareLayout.setVisibility(View.GONE);
                    activityOne.cameraOn = false;
                } else {
                    // cameraOn is set before the lookup. It therefore stays true even when the
                    // peer or its share track is not found and the method returns early.
                    activityOne.cameraOn = true;

                    Participant peer =
                            (Participant) ((HashMap) MultyCallActivity.meetingManager.participants).get(peerId);

                    // The id is not in the participants map, for example a peer that has already
                    // left. Nothing is shown.
                    if (peer == null) return;

                    // Find the participant's screen-share track
                    TrackEvent trackEvent = null;
                    // The loop stops at the first matching track, so if several tracks are typed
                    // "share", which one is used depends on the iteration order of
                    // getTracks().values().
                    for (TrackEvent t : peer.getTracks().values()) {
                        if (t.type.equals("share")) {
                            trackEvent = t;
                            break;
                        }
                    }

                    if (trackEvent == null) return;

                    ((TextView) activityOne.findViewById(R.id.tvScreenShareParticipantName_meet)).setText(peer.getName() + " is presenting");
                    activityOne.findViewById(R.id.tvScreenShareParticipantName_meet).setVisibility(View.VISIBLE);
                    activityOne.findViewById(R.id.ivParticipantScreenShareNetwork_meet).setVisibility(View.VISIBLE);
                    activityOne.shareLayout.setVisibility(View.VISIBLE);
                    activityOne.shareView.setVisibility(View.VISIBLE);
                    // On the renderer's SurfaceView, setZOrderMediaOverlay(true) layers this
                    // surface above other media surfaces in the window. SCALE_ASPECT_FIT keeps the
                    // whole shared frame visible, letterboxing it where needed.
                    activityOne.shareView.setZOrderMediaOverlay(true);
                    activityOne.shareView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    // The SDK track object is cast to a WebRTC VideoTrack. A share track holding
                    // any other type would throw ClassCastException here.
                    VideoTrack screenShareTrack = (VideoTrack) trackEvent.track;

                    activityOne.shareView.setTrack(screenShareTrack);
                    ToastFactory.makeToast(activityOne, peer.getName() + activityOne.getString(R.string.started_presenting))
                            .show();

                    // This mode argument is 1; onConnected attaches the same listener type to the
                    // local participant with 0.
                    peer.setTrackListener(new ScreenShareTrackListener(activityOne, 1));
                }
                break;
            default:
                final OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                if (peerId == null) {
                    // In single-call mode, a stop only clears timerRunning. The share views are
                    // not hidden here.
                    activityTwo.timerRunning = false;
                } else {
                    activityTwo.timerRunning = true;
                    Participant peer =
                            (Participant) ((HashMap) OnlyOneCallActivity.meetingSession.participants).get(peerId);

                    if (peer == null) return;

                    // Find the participant's screen-share track
                    TrackEvent trackEvent = null;
                    for (TrackEvent t : peer.getTracks().values()) {
                        if (t.type.equals("share")) {
                            trackEvent = t;
                            break;
                        }
                    }

                    if (trackEvent == null) return;

                    // The track is kept on the activity so onParticipantLeft can later attach it
                    // to participantVideoView.
                    activityTwo.screenShareTrack = (VideoTrack) trackEvent.track;
                    if (activityTwo.participantName != null) {
                        // The initial is the first character of the saved name; for example,
                        // "Maya" gives "M".
                        activityTwo.localNameText.setText(activityTwo.participantName.substring(0, 1));
                    }

                    // The label uses the name saved by onParticipantJoined, not peer.getName() of
                    // the sharing peer.
                    activityTwo.nameText.setText(activityTwo.participantName + " is presenting");
                    activityTwo.participantMicStatus.setVisibility(View.GONE);
                    activityTwo.participantNetworkIcon.setVisibility(View.VISIBLE);
                    // Runs after screenShareTrack and the labels are assigned, so the refreshed
                    // layout works with the new values.
                    activityTwo.refreshVideoLayout();
                    OnlyOneCallActivity.setVideoIconVisibility(peer, activityTwo.localNetworkIcon);

                    ToastFactory.makeToast(activityTwo, peer.getName() + activityTwo.getString(R.string.started_presenting)).show();

                    // In single-call mode, track changes of the sharing peer go to a
                    // ShareEventHandler that is bound to both the screen and that peer.
                    peer.setTrackListener(new ShareEventHandler(activityTwo, peer));


                }
                break;
        }
    }

    /**
     * The JSON key is the text of the R.string.message resource, resolved at runtime. org.json's
     * optString returns an empty string for a missing key, so a message without that key shows an
     * empty toast.
     */
    @Override
    public final void onMessageReceived(JSONObject message) {
        switch (callType) {
            case 0:
                // Any exception, including a wrong activity cast, is printed and swallowed, so it
                // does not propagate back into the SDK's callback.
                try {
                    final MultyCallActivity activityOne = (MultyCallActivity) activity;
                    ToastFactory.makeToast(activityOne, message.optString(activityOne.getString(R.string.message))).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    final OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                    ToastFactory.makeToast(activityTwo, message.optString(activityTwo.getString(R.string.message))).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    /**
     * Both modes show the same literal text; the default branch only routes it through a local
     * variable.
     */
    @Override
    public final void onExternalCallStarted() {
        switch (callType) {
            case 0:
                final MultyCallActivity activityOne = (MultyCallActivity) activity;
                ToastFactory.makeToast(activityOne, "onExternalCallStarted").show();
                break;
            default:
                final String ignoredString = "onExternalCallStarted";
                final OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                ToastFactory.makeToast(activityTwo, ignoredString).show();
                break;

        }

    }

    /**
     * Each mode returns at once if its static session is null, in which case the progress dialog
     * is not dismissed either.
     */
    @Override
    public final void onConnected() {
        switch (callType) {
            case 0:
                if (MultyCallActivity.meetingManager == null) return;

                final MultyCallActivity activityOne = (MultyCallActivity) activity;
                // The progress view is found from the decor root view, so this has to run after
                // the activity has a window.
                CallUtils.dismissProgressDialog(activityOne.getWindow().getDecorView().getRootView());

                MultyCallActivity.schedulePendingAction(activityOne);
                MultyCallActivity.scheduleFollowUpAction(activityOne);

                ((Participant) MultyCallActivity.meetingManager.localParticipant).setTrackListener(new ScreenShareTrackListener(activityOne, 0));

                // Fetch the sessions of this meeting
                new MeetingSdkManager(activityOne).fetchSessions((String) MultyCallActivity.meetingManager.meetingId, MultyCallActivity.meetingToken, new SessionsCallback(this));

                // An offscreen limit of 1 keeps one grid page alive on each side of the visible
                // one. The adapter is attached only once connected.
                activityOne.gridPager.setOffscreenPageLimit(1);
                activityOne.gridPager.setAdapter(activityOne.meetingController);

                // A separate ChatMessageHandler is built for each topic: mode 0 for RAISE_HAND,
                // mode 1 for CHAT, and mode 2 for single-call CHAT. Each is stored on an activity
                // field.
                activityOne.raiseHandHandler = new ChatMessageHandler(this, 0);

                if (MultyCallActivity.meetingManager != null) {
                    AnnotationMap raiseHandMap = (AnnotationMap) MultyCallActivity.meetingManager.annotationMap;
                    if (raiseHandMap != null) {
                        // The subscription is made only when annotationMap is non-null. Without
                        // it, no raise-hand updates reach the handler.
                        raiseHandMap.subscribe2("RAISE_HAND", activityOne.raiseHandHandler);
                    }
                }

                activityOne.chatHandler = new ChatMessageHandler(this, 1);

                if (MultyCallActivity.meetingManager != null) {
                    AnnotationMap chatMap = (AnnotationMap) MultyCallActivity.meetingManager.annotationMap;
                    if (chatMap != null) {
                        chatMap.subscribe2("CHAT", activityOne.chatHandler);
                    }
                }

                final Handler handler = new Handler();
                // Handler.postDelayed takes milliseconds, so ExitDialogTask mode 0 runs 600000 ms,
                // ten minutes, after connection. It runs on the looper of the thread that called
                // onConnected.
                handler.postDelayed(new ExitDialogTask(this, 0), 600000);

                break;
            default:
                if (OnlyOneCallActivity.meetingSession == null) return;

                final OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                CallUtils.dismissProgressDialog(activityTwo.getWindow().getDecorView().getRootView());

                activityTwo.localCard.setVisibility(View.VISIBLE);

                // This is the setup path when the participants map holds zero or one entry. With
                // two or more entries, a progress-layout dialog with a leave button is shown
                // instead, and the media and chat setup below is skipped.
                if (((HashMap) OnlyOneCallActivity.meetingSession.participants).size() <= 1) {
                    // scheduleRefresh receives micEnabled before it is negated on the next lines.
                    OnlyOneCallActivity.scheduleRefresh(activityTwo, OnlyOneCallActivity.micEnabled);

                    // Both flags are negated before toggleMic and toggleWebcam run, so the toggles
                    // see the inverted values. For example, micEnabled true becomes false before
                    // toggleMic is called; reordering these lines changes what the toggles act on.
                    OnlyOneCallActivity.micEnabled = !OnlyOneCallActivity.micEnabled;
                    OnlyOneCallActivity.webcamEnabled = !OnlyOneCallActivity.webcamEnabled;
                    OnlyOneCallActivity.toggleMic(activityTwo);
                    OnlyOneCallActivity.toggleWebcam(activityTwo);

                    ((Participant) OnlyOneCallActivity.meetingSession.localParticipant).setTrackListener(new ConsumerEventListener(activityTwo, 1));

                    // Fetch the sessions of this meeting
                    new MeetingSdkManager(activityTwo).fetchSessions((String) OnlyOneCallActivity.meetingSession.meetingId, OnlyOneCallActivity.authToken, new ConnectionListener(this, 8));

                    activityTwo.chatStatus = new ChatMessageHandler(this, 2);

                    if (OnlyOneCallActivity.meetingSession != null) {
                        AnnotationMap chatMap = (AnnotationMap) OnlyOneCallActivity.meetingSession.annotationMap;
                        if (chatMap != null) {
                            chatMap.subscribe2("CHAT", activityTwo.chatStatus);
                        }
                    }
                } else {
                    // The inflated view is kept so that leaveBtn can be found in it below. Its
                    // listener is wired even when the dialog is skipped.
                    final View layout = LayoutInflater.from(activityTwo.getApplicationContext()).inflate(R.layout.progress_layout, activityTwo.findViewById(R.id.layout_progress));
                    // No dialog is shown on an activity that is finishing.
                    if (!activityTwo.isFinishing()) {
                        View rootView = activityTwo.getWindow().getDecorView().getRootView();
                        // The whole view tree under the root is disabled, so the call screen
                        // cannot be used while the blocking dialog is up.
                        CallUtils.setEnabledRecursive(rootView, false);
                        Dialog dialog = new Dialog(rootView.getContext(), R.style.ProgressDialogStyle_meet);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(layout);
                        dialog.getWindow().setWindowAnimations(R.style.DialogNoAnimation_meet);
                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                        attributes.gravity = Gravity.CENTER;
                        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        // Dialog.setCancelable(false) blocks both outside touches and the back
                        // key. The leave button becomes the only way out.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    View btnOk = layout.findViewById(R.id.leaveBtn);
                    // The button's click is handled by DialogDismissListener mode 5.
                    btnOk.setOnClickListener(new DialogDismissListener(5));
                }

                // This ten-minute ExitDialogRunnable mode 0 is posted in both branches, whatever
                // the participant count.
                final Handler handler2 = new Handler();
                final ExitDialogRunnable exitDialogRunnable = new ExitDialogRunnable(this, 0);
                handler2.postDelayed(exitDialogRunnable, 600000);

        }

    }

    /**
     * Multi-call mode first cancels the pending layoutHolder callback, even when it then returns.
     * A destroyed activity or an earlier navigation ends the method without starting any activity.
     */
    @Override
    public final void onSessionEnded() {
        switch (callType) {
            case 0:
                final MultyCallActivity activityOne = (MultyCallActivity) activity;

                activityOne.uiHandler.removeCallbacks(activityOne.layoutHolder);

                if (activityOne.isDestroyed() || this.navigated) return;

                // screenShareActive is static, so it is reset here after the jump to
                // Purchase_activity_meet and does not carry into the next call screen. This path
                // posts no follow-up task.
                if (MultyCallActivity.screenShareActive) {
                    Intent a = new Intent(activityOne, Purchase_activity_meet.class);
                    a.putExtra("isfromsetting", true);
                    a.putExtra("isfromsetting22", true);
                    activityOne.startActivity(a);
                    activityOne.finish();
                    MultyCallActivity.screenShareActive = false;
                } else {
                    // When adMode equals disabledMode, the same purchase screen opens with both
                    // boolean extras; otherwise MainActivity opens.
                    if (InterstitialAdManager.adMode == InterstitialAdManager.disabledMode) {
                        Intent a = new Intent(activityOne, Purchase_activity_meet.class);
                        a.putExtra("isfromsetting", true);
                        a.putExtra("isfromsetting22", true);
                        activityOne.startActivity(a);
                        activityOne.finish();
                    } else {
                        activityOne.startActivity(new Intent(activityOne, MainActivity.class));
                        activityOne.finish();
                    }

                    // ExitDialogTask mode 1 runs 200 ms later, but only on the non-share path.
                    final Handler handler2 = new Handler();
                    final ExitDialogTask exitDialogRunnable = new ExitDialogTask(this, 1);
                    handler2.postDelayed(exitDialogRunnable, 200);
                }

                // Set after every path that navigated, so a repeated end event returns at the
                // guard above.
                this.navigated = true;
                break;
            default:
                // Single-call mode removes no pending callbacks before its guard, unlike the
                // multi-call branch.
                final OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;

                if (activityTwo.isDestroyed() || this.navigated) return;

                // pendingFlag is static and plays the role that screenShareActive plays in
                // multi-call mode. It is cleared before finish().
                if (OnlyOneCallActivity.pendingFlag) {
                    Intent a = new Intent(activityTwo, Purchase_activity_meet.class);
                    a.putExtra("isfromsetting", true);
                    a.putExtra("isfromsetting22", true);
                    activityTwo.startActivity(a);

                    OnlyOneCallActivity.pendingFlag = false;
                    activityTwo.finish();
                } else {
                    if (InterstitialAdManager.adMode == InterstitialAdManager.disabledMode) {
                        Intent a = new Intent(activityTwo, Purchase_activity_meet.class);
                        a.putExtra("isfromsetting", true);
                        a.putExtra("isfromsetting22", true);
                        activityTwo.startActivity(a);
                        activityTwo.finish();
                    } else {
                        activityTwo.startActivity(new Intent(activityTwo, MainActivity.class));
                        activityTwo.finish();
                    }

                    // ExitDialogRunnable mode 1 runs 200 ms later, on the non-pending path only.
                    final Handler handler2 = new Handler();
                    final ExitDialogRunnable exitDialogRunnable = new ExitDialogRunnable(this, 1);
                    handler2.postDelayed(exitDialogRunnable, 200);
                }

                this.navigated = true;

        }

    }

    /**
     * Asks the user whether to unmute. Both buttons receive the request and the dialog: codes 0
     * and 1 are multi-call Yes and No, and codes 2 and 3 are single-call Yes and No.
     */
    @Override
    public final void onUnmuteRequested(Logger2 request) {
        switch (callType) {
            case 0: {
                MultyCallActivity activityOne = (MultyCallActivity) activity;
                AlertDialog dialog = new MaterialAlertDialogBuilder(activityOne, R.style.AlertDialogCustom).create();
                // Only outside touches are blocked. setCancelable is not called, so the back key
                // can still dismiss the dialog without either button running.
                dialog.setCanceledOnTouchOutside(false);
                // The layout is inflated with a null parent, and setView then attaches it to the
                // dialog. Without a parent, the root's layout params from the XML are not applied.
                View view = activityOne.getLayoutInflater().inflate(R.layout.alert_dialog_layout_meet, null);
                dialog.setView(view);
                ((TextView) view.findViewById(R.id.title)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.message_mtt))
                        .setText("Host is asking you to unmute your mic, do you want to allow ?");
                Button positiveButton = (Button) view.findViewById(R.id.positiveBtn_meet);
                positiveButton.setText("Yes");
                positiveButton.setOnClickListener(new UnmuteRequestClickListener(request, dialog, 0));
                Button negativeButton = (Button) view.findViewById(R.id.negativeBtn_meet);
                negativeButton.setText("No");
                negativeButton.setOnClickListener(new UnmuteRequestClickListener(request, dialog, 1));
                dialog.show();
                break;
            }
            default: {
                OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                AlertDialog dialog = new MaterialAlertDialogBuilder(activityTwo, R.style.AlertDialogCustom).create();
                dialog.setCanceledOnTouchOutside(false);
                View view = activityTwo.getLayoutInflater().inflate(R.layout.alert_dialog_layout_meet, null);
                dialog.setView(view);
                ((TextView) view.findViewById(R.id.title)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.message_mtt))
                        .setText("Host is asking you to unmute your mic, do you want to allow ?");
                Button positiveButton = (Button) view.findViewById(R.id.positiveBtn_meet);
                positiveButton.setText("Yes");
                positiveButton.setOnClickListener(new UnmuteRequestClickListener(request, dialog, 2));
                Button negativeButton = (Button) view.findViewById(R.id.negativeBtn_meet);
                negativeButton.setText("No");
                negativeButton.setOnClickListener(new UnmuteRequestClickListener(request, dialog, 3));
                dialog.show();
            }
        }

    }

    /**
     * Only the exact state "FAILED" is acted on. The literal-first equals also treats a null state
     * as no match.
     */
    @Override
    public final void onConnectionStateChanged(String state) {
        switch (callType) {
            case 0:
                if ("FAILED".equals(state)) {
                    MultyCallActivity activity1 = (MultyCallActivity) activity;
                    ToastFactory.makeToast(activity1, activity1.getString(R.string.call_disconnected_reconnecting)).show();
                    // Handler.hasCallbacks exists only from API 29 (Q). Below that level the
                    // reconnect toast still shows, but the pending layout task is not removed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (activity1.uiHandler.hasCallbacks(activity1.layoutHolder))
                            activity1.uiHandler.removeCallbacks(activity1.layoutHolder);
                    }
                }
                break;
            default:
                if ("FAILED".equals(state)) {
                    OnlyOneCallActivity activity2 = (OnlyOneCallActivity) activity;
                    ToastFactory.makeToast(activity2, activity2.getString(R.string.call_disconnected_reconnecting)).show();
                    // The single-call branch guards callActivityTask on refreshHandler by the same
                    // API-level check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (activity2.refreshHandler.hasCallbacks(activity2.callActivityTask))
                            activity2.refreshHandler.removeCallbacks(activity2.callActivityTask);
                    }
                }
                break;

        }

    }

    /**
     * In multi-call mode, only the first join does anything: a toast plus closing dialogB and
     * dialogC. Later joins are ignored entirely.
     */
    @Override
    public final void onParticipantJoined(final Participant peer) {
        switch (callType) {
            case 0:
                if (!this.joinNotified) {
                    MultyCallActivity activityOne = (MultyCallActivity) activity;

                    ToastFactory.makeToast(activityOne, peer.displayName + activityOne.getString(R.string.joined))
                            .show();

                    if (activityOne.dialogB != null && activityOne.dialogB.isShowing()) {
                        activityOne.dialogB.dismiss();
                    }

                    if (activityOne.dialogC != null && activityOne.dialogC.isShowing()) {
                        activityOne.dialogC.dismiss();
                    }

                    this.joinNotified = true;
                }
                break;
            default:
                OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                // The count includes any entries already in the map; for example, size 1 takes the
                // layout path, while size 2 skips straight to the listener and dialog dismissals.
                if (((HashMap) OnlyOneCallActivity.meetingSession.participants).size() < 2) {
                    activityTwo.layoutLocalSmall();
                    // The first character of the display name becomes the avatar initial, and the
                    // full name is saved for onScreenShareChanged to reuse.
                    activityTwo.participantNameText.setText(peer.displayName.substring(0, 1));
                    activityTwo.participantName = peer.displayName;
                    activityTwo.nameText.setText(activityTwo.participantName);
                    if (activityTwo.qualityPopup != null && activityTwo.qualityPopup.isShowing()) {
                        activityTwo.qualityPopup.dismiss();
                    }
                    if (!this.joinNotified) {
                        ToastFactory.makeToast(activityTwo, peer.displayName + activityTwo.getString(R.string.joined)).show();
                        this.joinNotified = true;
                    }
                }
                // Every joiner's track changes go to the screen's clickListener2, whether or not
                // the layout branch ran.
                peer.setTrackListener(activityTwo.clickListener2);
                if (activityTwo.tertiaryDialog != null && activityTwo.tertiaryDialog.isShowing()) {
                    activityTwo.tertiaryDialog.dismiss();
                }
                if (activityTwo.infoDialog != null && activityTwo.infoDialog.isShowing()) {
                    activityTwo.infoDialog.dismiss();
                }
        }
    }

    /**
     * Multi-call mode only toasts the first departure. The single-call branch restores the solo
     * layout once the map is empty, then releases the peer every time.
     */
    @Override
    public final void onParticipantLeft(Participant peer) {
        switch (callType) {
            case 0:
                if (!this.leaveNotified) {
                    final MultyCallActivity activityOne = (MultyCallActivity) activity;
                    ToastFactory.makeToast(activityOne, peer.getName() + activityOne.getString(R.string.left))
                            .show();
                    this.leaveNotified = true;
                }
                break;
            default:
                // The condition size < 1 means the participants map is empty, so the solo layout
                // is restored only after the last remote entry is gone.
                if (((HashMap) OnlyOneCallActivity.meetingSession.participants).size() < 1) {
                    OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;

                    OnlyOneCallActivity.layoutSingleParticipant(activityTwo);

                    // When a share track was stored, the local video goes back to the small view
                    // and the stored share track is drawn in participantVideoView.
                    if (activityTwo.screenShareTrack != null) {
                        // The local renderer is cleared only when participantTrack is non-null,
                        // before it is hidden and given the local track.
                        if (activityTwo.participantTrack != null) activityTwo.localVideoView.clear();
                        activityTwo.localVideoView.setVisibility(View.GONE);
                        activityTwo.layoutLocalSmall();
                        if (activityTwo.localVideoTrack != null) {
                            activityTwo.localVideoView.setTrack(activityTwo.localVideoTrack);
                            activityTwo.localVideoView.setVisibility(View.VISIBLE);
                        }
                        activityTwo.participantVideoView.setTrack(activityTwo.screenShareTrack);
                        activityTwo.participantVideoView.setVisibility(View.VISIBLE);
                    }

                    // An active local screen share is ended through
                    // CallSession.releaseResources(), and the flag is then cleared so it is not
                    // released twice.
                    if (activityTwo.screenSharing) {
                        CallSession.releaseResources();
                        activityTwo.screenSharing = false;
                    }

                    if (activityTwo.optionsPopup != null && activityTwo.optionsPopup.isShowing()) {
                        activityTwo.optionsPopup.dismiss();
                    }
                    if (activityTwo.qualityPopup != null && activityTwo.qualityPopup.isShowing()) {
                        activityTwo.qualityPopup.dismiss();
                    }
                    if (!this.leaveNotified) {
                        ToastFactory.makeToast(activityTwo, peer.getName() + activityTwo.getString(R.string.left)).show();
                        this.leaveNotified = true;
                    }
                }
                // Runs outside the size check, so every departing peer is released in single-call
                // mode. The multi-call branch does not release.
                peer.release();

        }
    }

    /**
     * Both modes show the recording animation, which shares the id recordingLottie_Meet across the
     * two layouts, and a fixed toast.
     */
    @Override
    public final void onRecordingStarted() {
        switch (callType) {
            case 0:
                MultyCallActivity activityOne = (MultyCallActivity) activity;
                activityOne.findViewById(R.id.recordingLottie_Meet).setVisibility(View.VISIBLE);
                ToastFactory.makeToast(activityOne, "Recording started").show();
                break;
            default:
                OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                activityTwo.findViewById(R.id.recordingLottie_Meet).setVisibility(View.VISIBLE);
                ToastFactory.makeToast(activityTwo, "Recording started").show();
        }
    }

    /**
     * The reverse of onRecordingStarted: the same view is hidden and a fixed toast is shown.
     */
    @Override
    public final void onRecordingStopped() {
        switch (callType) {
            case 0:
                MultyCallActivity activityOne = (MultyCallActivity) activity;
                activityOne.findViewById(R.id.recordingLottie_Meet).setVisibility(View.GONE);
                ToastFactory.makeToast(activityOne, "Recording stopped").show();
                break;
            default:
                OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                activityTwo.findViewById(R.id.recordingLottie_Meet).setVisibility(View.GONE);
                ToastFactory.makeToast(activityTwo, "Recording stopped").show();
        }
    }

    /**
     * Events of every type passed here are dropped with no effect.
     */
    @Override
    public final void onIgnoredEvent(String type) {
    }

    /**
     * The webcam counterpart of onUnmuteRequested, with the same dialog and layout.
     * VideoRequestClickListener codes are 0 and 1 for multi-call Yes and No, and 2 and 3 for
     * single-call.
     */
    @Override
    public final void onVideoRequested(final ProtoWriterAdapter request) {
        switch (callType) {
            case 0: {
                MultyCallActivity activityOne = (MultyCallActivity) activity;
                AlertDialog dialog = new MaterialAlertDialogBuilder(activityOne, R.style.AlertDialogCustom).create();
                dialog.setCanceledOnTouchOutside(false);
                View view = activityOne.getLayoutInflater().inflate(R.layout.alert_dialog_layout_meet, null);
                dialog.setView(view);
                ((TextView) view.findViewById(R.id.title)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.message_mtt))
                        .setText("Host is asking you to enable your webcam, do you want to allow ?");
                Button positiveButton = (Button) view.findViewById(R.id.positiveBtn_meet);
                positiveButton.setText("Yes");
                positiveButton.setOnClickListener(new VideoRequestClickListener(request, dialog, 0));
                Button negativeButton = (Button) view.findViewById(R.id.negativeBtn_meet);
                negativeButton.setText("No");
                negativeButton.setOnClickListener(new VideoRequestClickListener(request, dialog, 1));
                dialog.show();
                break;
            }
            default: {
                OnlyOneCallActivity activityTwo = (OnlyOneCallActivity) activity;
                AlertDialog dialog = new MaterialAlertDialogBuilder(activityTwo, R.style.AlertDialogCustom).create();
                dialog.setCanceledOnTouchOutside(false);
                View view = activityTwo.getLayoutInflater().inflate(R.layout.alert_dialog_layout_meet, null);
                dialog.setView(view);
                ((TextView) view.findViewById(R.id.title)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.message_mtt))
                        .setText("Host is asking you to enable your webcam, do you want to allow ?");
                Button positiveButton = (Button) view.findViewById(R.id.positiveBtn_meet);
                positiveButton.setText("Yes");
                positiveButton.setOnClickListener(new VideoRequestClickListener(request, dialog, 2));
                Button negativeButton = (Button) view.findViewById(R.id.negativeBtn_meet);
                negativeButton.setText("No");
                negativeButton.setOnClickListener(new VideoRequestClickListener(request, dialog, 3));
                dialog.show();
            }
        }
    }
}

/*
 * Updates a one-to-one call screen in response to track events, working through the fields and
 * views of an OnlyOneCallActivity and its static meetingSession and qualityPrefs. The
 * constructor's type picks the side: 0 handles the participant's video and audio, and any other
 * value handles the local video, audio and screen share. onProgress takes the track from the
 * event, stores it and sets up views and icons, and onResult clears the stored track and restores
 * them. An audio event while meetingSession.participants holds two or more entries makes both
 * callbacks send a pauseConsumer request and pause the consumer instead of changing the mic icon.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import io.github.garvitia.mediasoup.Consumer;

import java.util.HashMap;

import org.json.JSONObject;
import org.webrtc.VideoTrack;

public final class ConsumerEventListener extends ResultCallback5
{
    /**
     * 0 selects the participant branches in both callbacks; every other value falls to the default
     * branches, which use localVideoTrack, screenShareTrack and meetingSession.localParticipant.
     */
    public final int type;

    /**
     * Activity whose fields both callbacks read and write, so the two listener types on one
     * activity see each other's changes to timerRunning and the stored tracks.
     */
    public final OnlyOneCallActivity activity;

    public ConsumerEventListener(final OnlyOneCallActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(final TrackEvent trackEvent) {
        switch (this.type) {
            case 0:
                final OnlyOneCallActivity onlyOneCallActivity = this.activity;
                if (trackEvent.kind.equalsIgnoreCase("video")) {
                    // Participant video is handled only while the session's participants map has
                    // fewer than two entries; with two or more, a video event changes nothing
                    // here.
                    if (((HashMap) OnlyOneCallActivity.meetingSession.participants).size() < 2) {
                        final VideoTrack videoTrack = (VideoTrack) trackEvent.track;
                        // participantTrack is cleared only when the event carries a track, but the
                        // event's track, null or not, is still passed to updateVideoViews with
                        // FALSE.
                        if (videoTrack != null){
                            onlyOneCallActivity.participantTrack = null;
                        }
                        OnlyOneCallActivity.updateVideoViews(onlyOneCallActivity, videoTrack, Boolean.FALSE);
                        // get(0) expects getParticipants() to hold at least one entry. While
                        // timerRunning is true (set together with screenSharing when a local share
                        // starts) this participant's status goes to localNetworkIcon, otherwise to
                        // participantNetworkIcon.
                        final Participant participant = (Participant) onlyOneCallActivity.getParticipants().get(0);
                        if (onlyOneCallActivity.timerRunning) {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.localNetworkIcon);
                        }
                        else {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.participantNetworkIcon);
                        }
                    }
                }
                if (trackEvent.kind.equalsIgnoreCase("audio")) {
                    // With two or more session participants an audio event pauses the consumer
                    // rather than updating the participant mic icon.
                    if (((HashMap) OnlyOneCallActivity.meetingSession.participants).size() >= 2) {
                        try {
                            final Consumer consumer = trackEvent.consumer;
                            if (consumer != null) {
                                try {
                                    // AppGlobals.analytics supplies the telemetry, the message
                                    // channel and the controller that the pause flow uses.
                                    final CallSession analytics = AppGlobals.analytics;
                                    final Controller controller = (Controller)analytics.controller;

                                    DebugLog.init();

                                    // callback2 stays null when telemetry is absent or trace2
                                    // throws; every later logEvent is guarded by that null check,
                                    // so the pause still goes ahead without tracing.
                                    Callback2 callback2 = null;
                                    try {
                                        if (analytics.telemetry != null) {
                                            callback2 = analytics.telemetry.trace2("Sending PauseConsumer Request", null, null);
                                        }
                                    }
                                    catch (Exception ex20) {
                                        DebugLog.getLogger("VideoSDK").error(new Object[] { ex20.getMessage() });
                                    }
                                    try {
                                        // When isPaused() is true nothing is sent. The trace is
                                        // closed with level 3 and the already-paused message.
                                        if (consumer.isPaused()) {
                                            if (callback2 != null) {
                                                try {
                                                    analytics.telemetry.logEvent(callback2, 3, "Request of pauseConsumer Failed \n Consumer is already paused");
                                                }
                                                catch (Exception ex23) {
                                                    DebugLog.getLogger("VideoSDK").error(new Object[] { ex23.getMessage() });
                                                }
                                            }
                                        }
                                        else {
                                            // The request body is a single field, consumerId,
                                            // holding this consumer's id.
                                            final JSONObject request = new JSONObject();
                                            JsonHelper.put(request, "consumerId", consumer.getId());
                                            // The server request goes first. If it throws
                                            // MeetingException, pause() and the state change are
                                            // skipped, the error is recorded and the controller is
                                            // stopped.
                                            analytics.messageListener.send("pauseConsumer", request);
                                            consumer.pause();
                                            // The ConsumerAction with the consumer id, "local" and
                                            // 1 reaches the controller's liveData only after both
                                            // the send and pause() have returned.
                                            final ConsumerAction stateChange = new ConsumerAction(consumer.getId(), "local", 1);
                                            ((LiveDataHolder) controller.liveData).deliverTo(stateChange);

                                            if (callback2 != null) {
                                                // Level 2 marks the successful send, while level 3
                                                // marks both failure paths, the already-paused case
                                                // and the MeetingException case.
                                                analytics.telemetry.logEvent(callback2, 2, "PauseConsumer Request Sent Successfully");
                                            }
                                        }
                                    }
                                    catch (MeetingException ex21) {
                                        // The log line, the stack trace, recordError and the level
                                        // 3 trace all carry the same exception message.
                                        DashboardLogger.log("error in pauseConsumer() \n ProtooException " + ex21.getMessage(), "ERROR");
                                        ex21.printStackTrace();
                                        CallSession.recordError(ex21);
                                        ex21.getMessage();
                                        controller.stop();
                                        if (callback2 != null) {
                                            analytics.telemetry.logEvent(callback2, 3, "Request of pauseConsumer Failed \n ProtooException" + ex21.getMessage());
                                        }
                                    }
                                }
                                catch (Exception ex22) {
                                    // Any other exception from this block, for example from
                                    // JsonHelper.put or logEvent, is only printed and the callback
                                    // returns normally.
                                    ex22.printStackTrace();
                                }
                            }
                        }
                        catch (IllegalStateException ex) {}
                    }
                    else {
                        // Below two session participants the audio event only sets the mic icon to
                        // ic_audio_off, the counterpart of ic_audio_on in onProgress, then
                        // refreshes the participant network icon the same way as the video path.
                        onlyOneCallActivity.participantMicStatus.setImageResource(R.drawable.ic_audio_off);
                        final Participant participant = (Participant) onlyOneCallActivity.getParticipants().get(0);
                        if (onlyOneCallActivity.timerRunning) {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.localNetworkIcon);
                        }
                        else {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.participantNetworkIcon);
                        }
                    }
                }
                break;
            
            default:
                final OnlyOneCallActivity onlyOneCallActivity2 = this.activity;
                if (trackEvent.kind.equalsIgnoreCase("video")) {
                    final VideoTrack videoTrack = (VideoTrack) trackEvent.track;
                    // localVideoTrack is cleared only when the event carries a track;
                    // updateVideoViews gets TRUE on this local path and FALSE on the participant
                    // path.
                    if (videoTrack != null){
                            onlyOneCallActivity2.localVideoTrack = null;
                    }
                    OnlyOneCallActivity.updateVideoViews(onlyOneCallActivity2, videoTrack, Boolean.TRUE);

                    // While timerRunning is true the local icon is refreshed only if
                    // getParticipants() is empty, leaving localNetworkIcon to the participant that
                    // case 0 and the share branch put there; when it is false the local
                    // participant is always shown.
                    if (onlyOneCallActivity2.timerRunning) {
                        if (onlyOneCallActivity2.getParticipants().size() == 0) {
                            OnlyOneCallActivity.setVideoIconVisibility((Participant) OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                        }
                    }
                    else {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant) OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                    }
                }
                else if (trackEvent.kind.equalsIgnoreCase("audio")) {
                    // scheduleRefresh gets false here and true in onProgress, and here it runs
                    // before the icon update rather than after it.
                    OnlyOneCallActivity.scheduleRefresh(onlyOneCallActivity2, false);
                    if (onlyOneCallActivity2.timerRunning) {
                        if (onlyOneCallActivity2.getParticipants().size() == 0) {
                            OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                        }
                    }
                    else {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                    }
                }
                else if (trackEvent.kind.equalsIgnoreCase("share")) {
                    // The cast only feeds the null test; screenShareTrack is cleared only when the
                    // event carries a track.
                    if ((VideoTrack) trackEvent.track != null){
                        onlyOneCallActivity2.screenShareTrack = null;
                    }
                    // Ending a share clears and hides the participant view first, then rebuilds
                    // the layout around the stored participant track.
                    onlyOneCallActivity2.participantVideoView.clear();
                    onlyOneCallActivity2.participantVideoView.setVisibility(View.GONE);
                    // layoutSingleParticipant runs only when the session's participants map is
                    // empty.
                    if (((HashMap)OnlyOneCallActivity.meetingSession.participants).size() == 0) {
                        OnlyOneCallActivity.layoutSingleParticipant(onlyOneCallActivity2);
                    }
                    // The stored participantTrack, not the event's track, is passed with TRUE, so
                    // the participant's last known video is shown again.
                    OnlyOneCallActivity.updateVideoViews(onlyOneCallActivity2, onlyOneCallActivity2.participantTrack, Boolean.TRUE);
                    // substring(0, 1) takes the initial of the local display name and throws
                    // StringIndexOutOfBoundsException if that name is empty.
                    onlyOneCallActivity2.localNameText.setText((CharSequence) ((Participant)OnlyOneCallActivity.meetingSession.localParticipant).displayName.substring(0, 1));
                    onlyOneCallActivity2.nameText.setVisibility(View.VISIBLE);
                    onlyOneCallActivity2.participantMicStatus.setVisibility(View.VISIBLE);
                    // These icon calls run while timerRunning may still be true. The local
                    // participant goes to localNetworkIcon and the first participant, if any, back
                    // to participantNetworkIcon.
                    OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                    if (onlyOneCallActivity2.getParticipants().size() > 0) {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant)onlyOneCallActivity2.getParticipants().get(0), onlyOneCallActivity2.participantNetworkIcon);
                    }
                    onlyOneCallActivity2.refreshVideoLayout();
                    // Both flags are reset last, pairing with the share branch of onProgress that
                    // sets them true; from here on case 0 routes participant status to
                    // participantNetworkIcon again.
                    onlyOneCallActivity2.screenSharing = false;
                    onlyOneCallActivity2.timerRunning = false;
                }
                break;
        }
    }

    @Override
    public final void onProgress(final TrackEvent trackEvent) {
        switch (this.type) {
            case 0:
                final OnlyOneCallActivity onlyOneCallActivity = this.activity;
                if (trackEvent.kind.equalsIgnoreCase("video")) {
                    if (((HashMap)OnlyOneCallActivity.meetingSession.participants).size() < 2) {
                        // The event's track becomes participantTrack, null included, and the
                        // layout is refreshed before any quality is applied.
                        onlyOneCallActivity.participantTrack = (VideoTrack) trackEvent.track;
                        onlyOneCallActivity.refreshVideoLayout();
                        // selected_quality defaults to "SD" when unset. SD sends "low", HD sends
                        // "med", 4K sends "high" and any other stored string sends "low"; for
                        // example a stored "HD" calls sendToAll with "med".
                        onlyOneCallActivity.selectedQuality = OnlyOneCallActivity.qualityPrefs.getString("selected_quality", "SD");

                        if (onlyOneCallActivity.selectedQuality.equals("SD"))
                            OnlyOneCallActivity.sendToAll(onlyOneCallActivity, "low");
                        else if (onlyOneCallActivity.selectedQuality.equals("HD"))
                            OnlyOneCallActivity.sendToAll(onlyOneCallActivity, "med");
                        else if (onlyOneCallActivity.selectedQuality.equals("4K"))
                            OnlyOneCallActivity.sendToAll(onlyOneCallActivity, "high");
                        else
                            OnlyOneCallActivity.sendToAll(onlyOneCallActivity, "low");

                        // As in onResult, get(0) needs a non-empty getParticipants(), and
                        // timerRunning chooses which icon shows this participant's status.
                        final Participant participant = (Participant) onlyOneCallActivity.getParticipants().get(0);
                        if (onlyOneCallActivity.timerRunning) {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.localNetworkIcon);
                        }
                        else {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.participantNetworkIcon);
                        }
                    }
                }
                if (trackEvent.kind.equalsIgnoreCase("audio")) {
                    // Same pause flow as the audio branch of onResult, so an audio track for a
                    // session of two or more participants is paused both on the server and locally
                    // as soon as it is handled here.
                    if (((HashMap)OnlyOneCallActivity.meetingSession.participants).size() >= 2) {
                        try {
                            final Consumer consumer = trackEvent.consumer;
                            if (consumer != null) {
                                try {
                                    final CallSession analytics = AppGlobals.analytics;
                                    final Controller controller = (Controller)analytics.controller;
                                    DebugLog.init();
                                    // As in onResult, a null callback2 skips tracing without
                                    // stopping the request.
                                    Callback2 callback2 = null;
                                    try {
                                        if (analytics.telemetry != null) {
                                            callback2 = analytics.telemetry.trace2("Sending PauseConsumer Request", null, null);
                                        }
                                    }
                                    catch (Exception ex18) {
                                        DebugLog.getLogger("VideoSDK").error(new Object[] { ex18.getMessage() });
                                    }
                                    try {
                                        if (consumer.isPaused()) {
                                            if (callback2 != null) {
                                                try {
                                                    analytics.telemetry.logEvent(callback2, 3, "Request of pauseConsumer Failed \n Consumer is already paused");
                                                }
                                                catch (Exception ex21) {
                                                    DebugLog.getLogger("VideoSDK").error(new Object[] { ex21.getMessage() });
                                                }
                                            }
                                        }
                                        else {
                                            final JSONObject request = new JSONObject();
                                            JsonHelper.put(request, "consumerId", consumer.getId());
                                            analytics.messageListener.send("pauseConsumer", request);
                                            consumer.pause();
                                            final ConsumerAction stateChange = new ConsumerAction(consumer.getId(), "local", 1);
                                            ((LiveDataHolder) controller.liveData).deliverTo(stateChange);
                                            if (callback2 != null) {
                                                analytics.telemetry.logEvent(callback2, 2, "PauseConsumer Request Sent Successfully");
                                            }
                                        }
                                    }
                                    catch (MeetingException ex19) {
                                        DashboardLogger.log("error in pauseConsumer() \n ProtooException " + ex19.getMessage(), "ERROR");
                                        ex19.printStackTrace();
                                        CallSession.recordError(ex19);
                                        ex19.getMessage();
                                        // The controller is stopped only on a MeetingException;
                                        // other failures reach the outer catch and are only
                                        // printed.
                                        controller.stop();
                                        if (callback2 != null) {
                                            analytics.telemetry.logEvent(callback2, 3, "Request of pauseConsumer Failed \n ProtooException" + ex19.getMessage());
                                        }
                                    }
                                }
                                catch (Exception ex20) {
                                    ex20.printStackTrace();
                                }
                            }
                        }
                        catch (IllegalStateException ex) {}
                    }
                    else {
                        // ic_audio_on here pairs with ic_audio_off in onResult, so the icon
                        // follows the latest audio event for the participant.
                        onlyOneCallActivity.participantMicStatus.setImageResource(R.drawable.ic_audio_on);
                        final Participant participant = (Participant) onlyOneCallActivity.getParticipants().get(0);
                        if (onlyOneCallActivity.timerRunning) {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.localNetworkIcon);
                        }
                        else {
                            OnlyOneCallActivity.setVideoIconVisibility(participant, onlyOneCallActivity.participantNetworkIcon);
                        }
                    }
                }
                break;
            
            default:
                final OnlyOneCallActivity onlyOneCallActivity2 = this.activity;
                if (trackEvent.kind.equalsIgnoreCase("video")) {
                    // The event's local video track is stored before the layout refresh, so
                    // refreshVideoLayout sees the new track; the icon logic after it matches
                    // onResult's video branch.
                    onlyOneCallActivity2.localVideoTrack = (VideoTrack) trackEvent.track;
                    onlyOneCallActivity2.refreshVideoLayout();
                    if (onlyOneCallActivity2.timerRunning) {
                        if (onlyOneCallActivity2.getParticipants().size() == 0) {
                            OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                        }
                    }
                    else {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                    }
                }
                else if (trackEvent.kind.equalsIgnoreCase("audio")) {
                    if (onlyOneCallActivity2.timerRunning) {
                        if (onlyOneCallActivity2.getParticipants().size() == 0) {
                            OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                        }
                    }
                    else {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                    }
                    // scheduleRefresh runs after the icons and gets true, the reverse of onResult
                    // on both counts.
                    OnlyOneCallActivity.scheduleRefresh(onlyOneCallActivity2, true);
                }
                else if (trackEvent.kind.equalsIgnoreCase("share")) {
                    // Starting a local share stores the track, hides the name and mic status and
                    // shows the you_started_presenting toast.
                    onlyOneCallActivity2.screenShareTrack = (VideoTrack)trackEvent.track;
                    if (onlyOneCallActivity2.participantName != null) {
                        // Only a null participantName is guarded; substring(0, 1) throws on an
                        // empty one.
                        onlyOneCallActivity2.localNameText.setText((CharSequence)onlyOneCallActivity2.participantName.substring(0, 1));
                    }
                    onlyOneCallActivity2.nameText.setVisibility((int) View.GONE);
                    ToastFactory.makeText(onlyOneCallActivity2, (CharSequence) onlyOneCallActivity2.getString(R.string.you_started_presenting)).show();
                    onlyOneCallActivity2.participantMicStatus.setVisibility(View.GONE);
                    // Both timerRunning branches give the same result: with no participants the
                    // local participant's status, otherwise the first participant's, goes to
                    // localNetworkIcon.
                    if (onlyOneCallActivity2.timerRunning) {
                        if (onlyOneCallActivity2.getParticipants().size() == 0) {
                            OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                        }
                        else {
                            OnlyOneCallActivity.setVideoIconVisibility((Participant)onlyOneCallActivity2.getParticipants().get(0), onlyOneCallActivity2.localNetworkIcon);
                        }
                    }
                    else if (onlyOneCallActivity2.getParticipants().size() == 0) {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant)OnlyOneCallActivity.meetingSession.localParticipant, onlyOneCallActivity2.localNetworkIcon);
                    }
                    else {
                        OnlyOneCallActivity.setVideoIconVisibility((Participant)onlyOneCallActivity2.getParticipants().get(0), onlyOneCallActivity2.localNetworkIcon);
                    }
                    onlyOneCallActivity2.refreshVideoLayout();
                    // Set after the icon calls, so the branch above still sees the previous
                    // timerRunning; until onResult's share branch resets them, case 0 shows
                    // participant status on localNetworkIcon.
                    onlyOneCallActivity2.screenSharing = true;
                    onlyOneCallActivity2.timerRunning = true;
                }
                break;

        }
    }
}

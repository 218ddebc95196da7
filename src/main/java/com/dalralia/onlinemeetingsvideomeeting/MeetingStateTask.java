/*
 * Moves the call session stored in holder.value through one of four steps picked by mode: closing
 * it, reacting to a lost connection, tearing everything down after a failure, or joining the room.
 * Every branch casts holder.value to CallSession and several walk the shared
 * AppGlobals.pendingCallbacks list to notify each registered callback. The disconnect and failure
 * branches both reset the session's controller, set it to state 2 and clear the join callback. The
 * join branch creates a Device, fetches the router RTP capabilities over the session's
 * messageListener, loads a filtered copy into the device, sends the join request and replays the
 * peers already in the room. Any exception in the join branch resets the controller, closes open
 * telemetry traces with status 3 and posts a MeetingTask with mode 4 on the session's handler.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import io.github.garvitia.mediasoup.Device;

import java.util.ArrayList;
import java.util.HashMap;

import live.videosdk.rtc.android.ScreenShareService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one meeting step on holder.value, chosen by mode: 0 closes the peer, 1 handles DISCONNECTED,
 * 2 tears down on FAILED, and any other value joins the room.
 */
public final class MeetingStateTask implements Runnable {
    /**
     * Picks the branch in run(): 0, 1 and 2 each have their own case, and every other value, such
     * as 3 or -1, falls through to the join branch.
     */
    public final int mode;
    /**
     * holder.value must be a CallSession, because every branch casts it without checking, so any
     * other object throws ClassCastException.
     */
    public final ConnectionListener holder;

    public MeetingStateTask(ConnectionListener holder, int type) {
        this.mode = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConnectionListener cl = holder;
                // The closed flag makes a repeated mode-0 run a no-op once the session has been
                // closed.
                if (!((CallSession) cl.value).closed) {
                    ((CallSession) cl.value).close();
                }
                return;

            case 1:
                CallSession peerState = (CallSession) holder.value;

                // Listeners get the DISCONNECTED notice before the telemetry trace and before the
                // controller is reset.
                for (PendingCall stateCallback : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                    stateCallback.onStateChanged("DISCONNECTED");
                }

                // A telemetry failure is caught and only logged, so it cannot stop the controller
                // reset and the callback clearing below.
                try {
                    VideoSdkTelemetry tm = peerState.telemetry;
                    if (tm != null) {
                        // Status 2 goes with the "SUCCESS" label here and in the join branch,
                        // while status 3 goes with failure messages.
                        tm.traceAutoComplete2("Meeting is in DISCONNECTED State", null, null, 2, "SUCCESS");
                    }
                } catch (Exception e2) {
                    Object[] args = {e2.getMessage()};
                    Logger2 tag = DebugLog.getLogger("VideoSDK");
                    // getClass() throws NullPointerException if getLogger returned null, which
                    // acts as a null check before the static error call.
                    tag.getClass();
                    Logger2.error(args);
                }

                // The controller is reset and then set to state 2, the same sequence the FAILED
                // branch uses, so both end states leave the controller alike.
                Controller controller = (Controller) peerState.controller;
                controller.reset();
                Controller controller2 = (Controller) peerState.controller;
                controller2.setState(2);
                // The join branch checks joinCallback for null before it logs against it, so
                // clearing it here stops later join telemetry from being tied to this session's
                // trace.
                peerState.setJoinCallback(null);
                return;

            case 2:
                // --- case 2: cleanup on FAILED state ---
                CallSession peerState2 = (CallSession) holder.value;

                for (PendingCall stateCallback : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                    stateCallback.onStateChanged("FAILED");
                }

                try {
                    VideoSdkTelemetry tm = peerState2.telemetry;
                    if (tm != null) {
                        tm.traceAutoComplete2("Meeting is in FAILED State", null, null, 3, "Protoo Connection Failed");
                    }
                } catch (Exception e2) {
                    Object[] args = {e2.getMessage()};
                    Logger2 tag = DebugLog.getLogger("VideoSDK");
                    tag.getClass();
                    Logger2.error(args);
                }

                // The context is kept so the screen-share service can be stopped further down.
                Context ctx = peerState2.context;
                Controller ctrl = (Controller) peerState2.controller;
                ctrl.reset();
                Controller ctrl2 = (Controller) peerState2.controller;
                ctrl2.setState(2);



                // tracks may be null, and both track passes skip in that case. Audio entries
                // ("micTrack", "mic") are closed, video entries ("videoTrack", "video") are only
                // paused, and a key that maps to null is still removed.
                HashMap tracks = peerState2.tracks;
                if (tracks != null) {
                    if (tracks.containsKey("micTrack")) {
                        if (tracks.get("micTrack") != null) {
                            ((TrackHolder) tracks.get("micTrack")).producer.close();
                        }
                        tracks.remove("micTrack");
                    }

                    if (tracks.containsKey("mic")) {
                        if (tracks.get("mic") != null) {
                            ((TrackHolder) tracks.get("mic")).producer.close();
                        }
                        tracks.remove("mic");
                    }
                }

                // Each held transport or producer is handled in the same order: close its consumer
                // through mediaCloser, remove its getId() value from the controller, report that
                // value to listeners, then null the field so a repeat run skips it.
                if (peerState2.sendTransport != null) {
                    if (peerState2.micConsumer != null) {
                        peerState2.mediaCloser.closeAudio();
                        peerState2.micConsumer = null;
                    }
                    // close() runs only when OooOO0O() returns true, but dispose() runs in every
                    // case.
                    if (peerState2.sendTransport.OooOO0O()) {
                        peerState2.sendTransport.close();
                    }
                    peerState2.sendTransport.dispose();
                    // getId() is read after dispose(), and the field is nulled only after the
                    // notification loop, because that loop reads the id through the field.
                    ctrl2.removeId(peerState2.sendTransport.getId());
                    for (PendingCall cb : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        cb.onProducerClosed(peerState2.sendTransport.getId());
                    }
                    peerState2.sendTransport = null;
                }

                if (tracks != null) {
                    if (tracks.containsKey("videoTrack")) {
                        if (tracks.get("videoTrack") != null) {
                            ((TrackHolder) tracks.get("videoTrack")).producer.pause();
                        }
                        tracks.remove("videoTrack");
                    }
                    if (tracks.containsKey("video")) {
                        if (tracks.get("video") != null) {
                            ((TrackHolder) tracks.get("video")).producer.pause();
                        }
                        tracks.remove("video");
                    }
                }

                // micEnabled is cleared along with the producer, so the session no longer reports
                // an active mic after a failure.
                if (peerState2.micProducer != null) {
                    if (peerState2.camConsumer != null) {
                        peerState2.mediaCloser.closeVideo();
                        peerState2.camConsumer = null;
                    }
                    peerState2.micProducer.close();
                    ctrl2.removeId(peerState2.micProducer.getId());
                    for (PendingCall cb : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        cb.onProducerClosed(peerState2.micProducer.getId());
                    }
                    peerState2.micEnabled = false;
                    peerState2.micProducer = null;
                }

                if (peerState2.screenProducer != null) {
                    if (peerState2.screenConsumer != null) {
                        peerState2.mediaCloser.closeScreen();
                        peerState2.screenConsumer = null;
                    }
                    peerState2.screenProducer.close();
                    ctrl2.removeId(peerState2.screenProducer.getId());
                    for (PendingCall cb : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        cb.onProducerClosed(peerState2.screenProducer.getId());
                    }
                    peerState2.screenProducer = null;
                    // If stopping the service throws, the error is only logged, so the scheduler
                    // stop and the callback clearing below still run.
                    try {
                        ctx.stopService(new Intent(ctx, ScreenShareService.class));
                    } catch (Exception e2) {
                        DebugLog.log(e2.getMessage());
                    }
                }

                // Stop every ProbeScheduler held by the state store
                LanguageStore store = AppGlobals.stateStore;
                if (store != null) {
                    if (((ArrayList) store.list).size() > 0) {
                        LanguageStore store2 = AppGlobals.stateStore;
                        // The list size is read again on each pass, and stop() is called on every
                        // element in index order.
                        for (int i2 = 0; i2 < ((ArrayList) store2.list).size(); i2++) {
                            ((ProbeScheduler) ((ArrayList) store2.list).get(i2)).stop();
                        }
                    }
                }

                // The join callback is cleared last, after every trace and notification above that
                // might still need it.
                peerState2.setJoinCallback(null);
                return;

            default:
                // --- default: load the router capabilities and join the room ---
                CallSession rt = (CallSession) holder.value;
                // The main handler carries the follow-up MeetingTasks: mode 2 and mode 3 when
                // skipMic or skipVideo is set, and mode 4 on failure.
                Handler mainHandler = rt.handler;
                JoinParams joinParams = rt.params;
                Controller controller3 = (Controller) rt.controller;
                DebugLog.log();

                // Declared outside the try so the catch can still close the capabilities trace if
                // it was opened and not yet finished.
                Callback2 capsCloser = null;
                try {
                    // A new Device is built on each join and replaces any device the session held
                    // before.
                    rt.device = new Device(rt.deviceOptions);
                    try {
                        HashMap deviceInfo = new HashMap();
                        deviceInfo.put("device", joinParams.deviceInfo.toMap());

                        VideoSdkTelemetry telemetry2 = rt.telemetry;
                        if (telemetry2 != null) {
                            Callback2 parentCloser = rt.joinCallback;
                            // A capabilities trace opens only when both telemetry and a join
                            // callback are present, and otherwise capsCloser stays null and
                            // nothing is logged for this stage.
                            capsCloser = parentCloser != null
                                    ? telemetry2.trace2("Loading Router Capabilities", deviceInfo, parentCloser)
                                    : null;
                        }
                    } catch (Exception e2) {
                        Object[] args2 = {e2.getMessage()};
                        Logger2 tag2 = DebugLog.getLogger("VideoSDK");
                        tag2.getClass();
                        Logger2.error(args2);
                    }

                    MessageListener sig = rt.messageListener;
                    // A null messageListener throws NullPointerException here, and the outer catch
                    // turns it into a join failure.
                    sig.getClass();
                    String responseText = sig.send("getRouterRtpCapabilities", new JSONObject());
                    JSONObject responseObj = new JSONObject(responseText);
                    // optJSONArray returns null for a missing key, and org.json's put with a null
                    // value leaves no "codecs" key in the object sent to the device.
                    JSONArray codecsArr = responseObj.optJSONArray("codecs");
                    JSONArray extsArr = responseObj.optJSONArray("headerExtensions");

                    // Drop header extensions with an empty uri or the "urn:3gpp:video-orientation" one
                    JSONArray filteredExts = new JSONArray();
                    if (extsArr != null) {
                        for (int i4 = 0; i4 < extsArr.length(); i4++) {
                            JSONObject ext = extsArr.getJSONObject(i4);
                            String uri = ext.optString("uri");
                            // For example, extensions [{uri:"urn:3gpp:video-orientation"},
                            // {uri:"x"}, {}] become [{uri:"x"}], because optString gives "" for
                            // the entry with no uri.
                            if (uri.isEmpty() || uri.equals("urn:3gpp:video-orientation")) {
                                continue;
                            }
                            filteredExts.put(ext);
                        }
                    }

                    // Only the codecs and the filtered extensions reach the device, and every
                    // other field of the router response is dropped.
                    JSONObject routerRtpCaps = new JSONObject();
                    routerRtpCaps.put("codecs", codecsArr);
                    routerRtpCaps.put("headerExtensions", filteredExts);
                    String routerRtpCapsStr = routerRtpCaps.toString();

                    rt.device.load(routerRtpCapsStr);
                    String deviceCaps = (String) rt.device.rtpCapabilities.getValue();

                    if (capsCloser != null) {
                        // The trace is closed with status 2 and the full capabilities text, then
                        // nulled so the catch cannot close it a second time.
                        rt.telemetry.logEvent(capsCloser, 2, "Router Capabilities Loaded" + routerRtpCapsStr);
                        capsCloser = null;
                    }

                    // Kept in a local because it decides again, after the join response, whether
                    // the device is checked and the mic and video tracks are handled.
                    boolean produceOnJoin = rt.produceOnJoin;
                    if (produceOnJoin) {
                        // Producing and consuming start before the join request is sent, and both
                        // receive the same join callback.
                        rt.startProducing(rt.joinCallback);
                    }
                    if (rt.consumeOnJoin) {
                        rt.startConsuming(rt.joinCallback);
                    }

                    JSONObject joinMetaData = new JSONObject();
                    joinMetaData.put("sdkType", "android");
                    joinMetaData.put("sdkVersion", "0.1.37");
                    joinMetaData.put("platform", "android");

                    JSONObject deviceUserAgent = new JSONObject();
                    deviceUserAgent.put("modelName", Build.MODEL);
                    deviceUserAgent.put("brand", Build.BRAND);
                    deviceUserAgent.put("osVersion", Build.VERSION.RELEASE);
                    joinMetaData.put("deviceUserAgent", deviceUserAgent);

                    MessageListener sig2 = rt.messageListener;
                    sig2.getClass();
                    JSONObject joinRequest = new JSONObject();
                    JsonHelper.put(joinRequest, "displayName", rt.displayName);
                    JsonHelper.put(joinRequest, "device", joinParams.deviceInfo.toMap());
                    JsonHelper.put(joinRequest, "rtpCapabilities", JsonHelper.parseObject(deviceCaps));
                    JsonHelper.put(joinRequest, "deviceInfo", joinMetaData);
                    JsonHelper.put(joinRequest, "sctpCapabilities", "");
                    JsonHelper.put(joinRequest, "metaData", null);
                    // The join request carries the device's own capabilities, read from
                    // rtpCapabilities after load(), rather than the router's.
                    String joinResponse = sig2.send("join", joinRequest);

                    // State 3 is set before the response is parsed, so a parse error still reaches
                    // the catch, which resets the controller.
                    controller3.setState(3);
                    DefaultMeetingBase connState = (DefaultMeetingBase) controller3.stateLive;
                    PointAdapter connEvent = new PointAdapter("info", 3000);
                    connState.postValue(connEvent);

                    JSONObject joinResult = JsonHelper.parseObject(joinResponse);
                    JSONArray existingPeers = joinResult.optJSONArray("peers");
                    // The loop condition covers a missing "peers" array. Each peer goes to the
                    // peersLive observer and then to every pending callback along with its id.
                    for (int i5 = 0; existingPeers != null && i5 < existingPeers.length(); i5++) {
                        JSONObject peerObj3 = existingPeers.getJSONObject(i5);
                        String peerId2 = peerObj3.optString("id");
                        com.facebook.login.OooOO0o notify = new com.facebook.login.OooOO0o(16, peerId2, peerObj3);
                        LiveDataHolder peersHolder = (LiveDataHolder) controller3.peersLive;
                        peersHolder.deliverTo(notify);
                        for (PendingCall cb : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                            cb.onPeerJoined(peerObj3.optString("id"), peerObj3, rt.joinCallback);
                        }
                    }

                    if (produceOnJoin) {
                        // The canProduce results are not used.
                        rt.device.canProduce("audio");
                        rt.device.canProduce("video");
                        KeySpec roomJoined = new KeySpec(9);
                        LiveDataHolder meetingHolder = (LiveDataHolder) controller3.meetingLive;
                        meetingHolder.deliverTo(roomJoined);

                        HashMap joinTracks = rt.tracks;
                        // If skipMic is set, mode 2 is posted. Otherwise any existing "mic" track
                        // is closed, stopped and removed, and an error there is only logged and
                        // does not fail the join. The video block below follows the same pattern
                        // with mode 3 and pause().
                        if (joinParams.skipMic) {
                            mainHandler.post(new MeetingTask(rt, 2));
                        } else {
                            try {
                                if (joinTracks.containsKey("mic")) {
                                    if (joinTracks.get("mic") != null) {
                                        ((TrackHolder) joinTracks.get("mic")).producer.close();
                                        ((TrackHolder) joinTracks.get("mic")).track.stop();
                                    }
                                    joinTracks.remove("mic");
                                }
                            } catch (Exception e2) {
                                DashboardLogger.log("Error in joinRoom():: \n " + e2.getMessage(), "ERROR");
                            }
                        }

                        if (joinParams.skipVideo) {
                            mainHandler.post(new MeetingTask(rt, 3));
                        } else {
                            try {
                                if (joinTracks.containsKey("video")) {
                                    if (joinTracks.get("video") != null) {
                                        ((TrackHolder) joinTracks.get("video")).producer.pause();
                                        ((TrackHolder) joinTracks.get("video")).track.stop();
                                    }
                                    joinTracks.remove("video");
                                }
                            } catch (Exception e2) {
                                DashboardLogger.log("Error in joinRoom():: \n " + e2.getMessage(), "ERROR");
                            }
                        }
                    }

                    // Reached only when nothing above threw, so a failed join leaves this flag as
                    // it was.
                    AppGlobals.initialized = true;

                    for (PendingCall cb : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        // Only callbacks of kind 0 get a CallTask with mode 22 posted to the main
                        // handler, and callbacks of every other kind are skipped.
                        switch (cb.kind) {
                            case 0:
                                Handler h = AppGlobals.getMainHandler();
                                h.post(new CallTask(cb, 22));
                                break;
                        }
                    }

                    try {
                        VideoSdkTelemetry telemetry3 = rt.telemetry;
                        if (telemetry3 != null) {
                            telemetry3.traceAutoComplete2("Emitted `MEETING_JOINED` Event", null, null, 2, "SUCCESS");
                        }
                        Callback2 closeParent = rt.joinCallback;
                        if (closeParent != null) {
                            // rt.telemetry is not null-checked here, so a missing telemetry object
                            // throws, and the inner catch logs that without failing the join.
                            rt.telemetry.logEvent(closeParent, 2, "Room Joined");
                        }
                    } catch (Exception e2) {
                        Object[] args3 = {e2.getMessage()};
                        Logger2 tag3 = DebugLog.getLogger("VideoSDK");
                        tag3.getClass();
                        Logger2.error(args3);
                    }
                } catch (Exception exception) {
                    DashboardLogger.log("Error in joinRoom():: \n " + exception.getMessage(), "ERROR");
                    exception.printStackTrace();
                    CallSession.reportError(exception);
                    // For example, a message "timeout" gives "Could not join the room: timeout",
                    // while a null or empty message gives the internal-error text.
                    String failMessage = TextUtils.isEmpty(exception.getMessage())
                            ? "Could not join the room, internal error"
                            : "Could not join the room: " + exception.getMessage();

                    controller3.reset();
                    // Still set when the failure happened after the capabilities trace started but before it was closed
                    if (capsCloser != null) {
                        rt.telemetry.logEvent(capsCloser, 3, failMessage);
                    }
                    Callback2 joinCloser = rt.joinCallback;
                    // The room trace is closed with status 3 only when both the join callback and
                    // telemetry exist.
                    if (joinCloser != null && rt.telemetry != null) {
                        rt.telemetry.logEvent(joinCloser, 3, failMessage);
                    }
                    // The mode-4 task is posted last, after the controller reset and the trace
                    // closing.
                    mainHandler.post(new MeetingTask(rt, 4));
                }
                return;
        }
    }
}

/*
 * Runs one of several meeting actions, picked by taskId, against a CallSession, reading and
 * writing that session's fields. Task 6 fetches the init config over HTTP and stores it in the
 * static CallSession.initConfig. It also fills iceServers, starts telemetry and creates the
 * messageListener that task 1 and the closeRoom branch send through. Task 5 creates the
 * cameraController that task 0 starts, and tasks 2 and 3 apply custom mic and video tracks. Task 7
 * leaves, task 4 closes, and any other id asks the server to close the room.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

/**
 * Runs one meeting operation on the shared CallSession, chosen by taskId. The state changes it makes
 * are only visible to later tasks.
 */
public final class MeetingTask implements Runnable {
    /**
     * Values 0 to 7 each have their own branch in run; every other value, negative ones included,
     * takes the closeRoom branch.
     */
    public final int taskId;
    public final CallSession meeting;

    public MeetingTask(CallSession peerState, int i) {
        this.taskId = i;
        this.meeting = peerState;
    }

    @Override
    public final void run() {
        try {
            int i = this.taskId;
            if (i == 2) {
                CallSession peerState = this.meeting;
                HashMap map = peerState.customTracks;
                // The custom track is used only when the key exists with a non-null value;
                // otherwise setMicTrack receives null. Both calls pass the join trace.
                if (map.containsKey("mic") && map.get("mic") != null) {
                    peerState.setMicTrack((TrackHolder) map.get("mic"), peerState.joinCallback);
                } else {
                    peerState.setMicTrack(null, peerState.joinCallback);
                }
            } else if (i == 3) {
                CallSession peerState2 = this.meeting;
                HashMap map2 = peerState2.customTracks;
                // Same rule as the mic branch: a missing or null video entry hands null to
                // setCameraTrack.
                if (map2.containsKey("video") && map2.get("video") != null) {
                    peerState2.setCameraTrack((TrackHolder) map2.get("video"), peerState2.joinCallback);
                } else {
                    peerState2.setCameraTrack(null, peerState2.joinCallback);
                }
            } else if (i == 1) {
                CallSession peerState3 = this.meeting;
                DebugLog.init();
                VideoSdkTelemetry videoSdkTelemetry = peerState3.telemetry;
                Callback2 callback2 = null;
                // A child trace is opened only when both telemetry and the join trace from task 6
                // exist; otherwise callback2 stays null and no events are logged.
                if (videoSdkTelemetry != null) {
                    Callback2 callback22 = peerState3.joinCallback;
                    if (callback22 != null) {
                        callback2 = videoSdkTelemetry.trace2("Requesting Entry", null, callback22);
                    }
                }
                try {
                    MessageListener messageListener = peerState3.messageListener;
                    JSONObject jSONObject = new JSONObject();
                    JsonHelper.putValue(jSONObject, "name", peerState3.displayName);
                    // If task 6 has not yet created messageListener this throws. That failure and
                    // any send failure land in the catch, which logs it, reports it and records it
                    // on the trace.
                    messageListener.sendRequest("requestEntry", jSONObject);
                    if (callback2 != null) {
                        peerState3.telemetry.logEvent(callback2, 2, "Entry Requested Successfully");
                    }
                } catch (Exception e) {
                    DashboardLogger.log("Error in requestEntryImpl() \n " + e.getMessage(), "ERROR");
                    e.printStackTrace();
                    CallSession.reportError(e);
                    if (callback2 != null) {
                        peerState3.telemetry.logEvent(callback2, 3, "Entry Requested Failed \n " + e.getMessage());
                    }
                }
            } else if (i == 0) {
                CallSession peerState4 = this.meeting;
                // Dereferences cameraController, which task 5 is the shown place to create, so
                // task 5 has to run before this.
                peerState4.cameraController.startCamera(peerState4.cameraName);
            } else if (i == 5) {
                CallSession peerState7 = this.meeting;
                peerState7.cameraController = new CameraController();
            } else if (i == 6) {
                CallSession peerState5 = this.meeting;
                MeetingConfig config = peerState5.config;
                HashMap customTracks = peerState5.customTracks;
                String peerId = peerState5.peerId;
                String mode = peerState5.mode;
                OkHttpClient client = new OkHttpClient();
                JSONObject requestJson = new JSONObject();
                String roomId = peerState5.roomId;
                JsonHelper.putValue(requestJson, "roomId", roomId);
                RequestBody requestBody = RequestBody.create(requestJson.toString(),
                        MediaType.get("application/json; charset=utf-8"));
                Request.Builder builder = new Request.Builder()
                        .url(System.getProperty("videosdk.api.url", "https://api.videosdk.live") + "/infra/v1/meetings/sdk-init-config").post(requestBody);
                String authToken = peerState5.authToken;
                Request request = builder.addHeader("Authorization", authToken).build();
                JSONObject initConfig = new JSONObject();
                // execute blocks until the response arrives, so this branch waits on the network;
                // try-with-resources closes the response on every path.
                try (Response response = client.newCall(request).execute()) {
                    // If data is missing, the next line throws before anything is written. If
                    // observability is missing, baseUrl, protooUrl and iceServers are written
                    // first. Either way the catch then overwrites protooUrl and the earlier values
                    // stay.
                    JSONObject data = JsonHelper.parseObject(response.body().string()).optJSONObject("data");
                    JSONObject observability = data.optJSONObject("observability");
                    JsonHelper.putValue(initConfig, "baseUrl", data.optString("baseUrl"));
                    // roomId, peerId, the auth token as secret, and mode are appended to baseUrl
                    // as query parameters exactly as they are, with no encoding.
                    JsonHelper.putValue(initConfig, "protooUrl",
                            // A plain-http REST base (the loopback stand-in) means a plain ws:// socket.
                            (System.getProperty("videosdk.api.url", "https://").startsWith("http://") ? "ws://" : "wss://")
                            + data.optString("baseUrl") + "/?roomId=" + roomId + "&peerId="
                            + peerId + "&secret=" + authToken + "&mode=" + mode);
                    // The iceServers string is turned into bytes with the platform default charset
                    // and decoded into a JSON array; a decode failure goes to the catch like any
                    // parse error.
                    JsonHelper.putValue(initConfig, "iceServers",
                            AesJsonArrayDecoder.decryptToJsonArray(data.optString("iceServers").getBytes()));
                    JsonHelper.putValue(initConfig, "observabilityJwt", observability.optString("jwt"));
                    JsonHelper.putValue(initConfig, "traces", observability.optJSONObject("traces"));
                    JsonHelper.putValue(initConfig, "logs", observability.optJSONObject("logs"));
                    JsonHelper.putValue(initConfig, "metaData", observability.optJSONObject("metaData"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // fall back to the default signalling server
                    JsonHelper.putValue(initConfig, "protooUrl",
                            StringHelper.concat("wss://call-api.videosdk.live/?roomId=", roomId, "&peerId=", peerId,
                            "&secret=").append(authToken).append("&mode=").append(mode).toString());
                }
                // This is a static field, so the config is shared by every CallSession, and the
                // reads below go through it.
                CallSession.initConfig = initConfig;
                // This is null when the key was never written, for example when data was missing,
                // and then no servers are added.
                JSONArray optJSONArray = CallSession.initConfig.optJSONArray("iceServers");
                if (optJSONArray != null) {
                    for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i3);
                        // An entry whose url contains stun gets an empty username and credential;
                        // any other url, a turn url for example, uses the entry's username and
                        // credential fields.
                        PeerConnection.IceServer iceServer = optJSONObject.optString("url").contains("stun") ? new PeerConnection.IceServer(optJSONObject.optString("url"), "", "") : new PeerConnection.IceServer(optJSONObject.optString("url"), optJSONObject.optString("username"), optJSONObject.optString("credential"));
                        // The servers are appended to the session's existing list, so running this
                        // task twice adds each server a second time.
                        peerState5.iceServers.add(iceServer);
                    }
                }
                try {
                    // Telemetry failures are logged and swallowed so that joining continues. If
                    // init throws or returns null, joinCallback keeps its earlier value.
                    peerState5.telemetry = VideoSdkTelemetry.init(roomId, peerId,
                            CallSession.initConfig.optString("observabilityJwt"),
                            CallSession.initConfig.optJSONObject("traces"), CallSession.initConfig.optJSONObject("metaData"));
                    if (peerState5.telemetry != null) {
                        HashMap joinInfo = new HashMap();
                        JSONObject deviceInfo = new JSONObject();
                        deviceInfo.put("modelName", Build.MODEL);
                        deviceInfo.put("brand", Build.BRAND);
                        deviceInfo.put("osVersion", Build.VERSION.RELEASE);
                        joinInfo.put("deviceInfo", deviceInfo);
                        joinInfo.put("displayName", peerState5.displayName);
                        joinInfo.put("micEnabled", config.micEnabled);
                        joinInfo.put("camEnabled", config.camEnabled);
                        // Custom tracks are reported only when present and non-null; the
                        // multiStream flag is taken from the video holder.
                        if (!customTracks.isEmpty()) {
                            if (customTracks.containsKey("mic") && customTracks.get("mic") != null) {
                                joinInfo.put("customAudioTrack", ((TrackHolder) customTracks.get("mic")).track);
                            }
                            if (customTracks.containsKey("video") && customTracks.get("video") != null) {
                                joinInfo.put("customCameraVideoTrack", ((TrackHolder) customTracks.get("video")).track);
                                joinInfo.put("multiStream", ((TrackHolder) customTracks.get("video")).multiStream);
                            }
                        }
                        joinInfo.put("mode", mode);
                        joinInfo.put("selectedAudioDevice", MeetingHelper.audioSwitch.selectedDevice);
                        // This trace becomes the parent that task 1 opens child traces under and
                        // that tasks 2 and 3 pass on as joinCallback.
                        peerState5.joinCallback = peerState5.telemetry.trace2("Join() Calling", joinInfo, null);
                    }
                } catch (Exception e) {
                    DebugLog.getLogger("VideoSDK");
                    Logger2.error(new Object[]{e.getMessage()});
                }
                // The transport connects to whichever protooUrl ended up in initConfig, either the
                // fetched one or the fallback.
                WebSocketTransport transport = new WebSocketTransport(CallSession.initConfig.optString("protooUrl"));
                try {
                    VideoSdkTelemetry telemetry = peerState5.telemetry;
                    if (telemetry != null) {
                        telemetry.traceAutoComplete2("Meeting is in CONNECTING State", null, null, 2, "SUCCESS");
                    }
                } catch (Exception e) {
                    DebugLog.getLogger("VideoSDK");
                    Logger2.error(new Object[]{e.getMessage()});
                }
                // Because messageListener is created last, task 1 and the closeRoom branch can
                // only send after this task has finished.
                peerState5.messageListener = new MessageListener(transport, peerState5.peerListener);
            } else if (i == 7) {
                this.meeting.leave(true);
            } else if (i != 4) {
                CallSession peerState6 = this.meeting;
                try {
                    MessageListener messageListener2 = peerState6.messageListener;
                    if (messageListener2 != null) {
                        messageListener2.sendRequest("closeRoom", new JSONObject());
                    } else {
                        // With no listener the call counts as an action before joining, as the log
                        // text says; the MeetingState error object for this code is logged and
                        // then passed to the callbacks.
                        JSONObject errorObject = MeetingState.errorObject(3001);
                        if (errorObject != null) {
                            try {
                                String string = errorObject.getString("message");
                                HashMap hashMap = new HashMap();
                                hashMap.put("error", "Error in end() :: Action performed before meeting joined");
                                DashboardLogger.sendLog(string, "ERROR", hashMap, true);
                                // Every callback in the shared AppGlobals.pendingCallbacks list
                                // gets the same error object. A JSONException while reading
                                // message skips both the log and the loop.
                                for (PendingCall pendingCall : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                                    pendingCall.onError(errorObject);
                                }
                            } catch (JSONException e2) {
                                DebugLog.logParseError();
                            }
                        }
                    }
                } catch (MeetingException e3) {
                    // A MeetingException from sending closeRoom is logged and reported, and then
                    // the session's controller is stopped.
                    DashboardLogger.log("Error in closeRoom() \n ProtooException " + e3.getMessage(), "ERROR");
                    e3.printStackTrace();
                    CallSession.reportError(e3);
                    e3.getMessage();
                    ((Controller) peerState6.controller).stop();
                }
            } else {
                this.meeting.close();
            }
        } catch (Throwable th2) {
            // Anything no inner catch handles, such as a NullPointerException in task 6 outside
            // its try blocks, leaves run as the original throwable.
            throw sneakyThrow(th2);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails; the RuntimeException return type
        // only lets a caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

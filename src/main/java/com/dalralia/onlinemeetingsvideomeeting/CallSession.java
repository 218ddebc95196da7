package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import io.github.garvitia.mediasoup.Consumer;
import io.github.garvitia.mediasoup.Device;
import io.github.garvitia.mediasoup.Producer;
import io.github.garvitia.mediasoup.RecvTransport;
import io.github.garvitia.mediasoup.SendTransport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import live.videosdk.rtc.android.ScreenShareService;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

/**
 * One meeting: the screens' meeting object (participants, listeners, mic/webcam/share, leave, end)
 * and the engine state the signalling tasks work on (MeetingTask, MeetingStateTask,
 * MeetingSocketListener). The screens also reach it as AppGlobals.analytics; the static methods
 * act on that current meeting.
 *
 * Engine work runs on {@link #handler} (its own thread, so requests may block there); every
 * listener callback is posted to the main thread through CallTask.
 */
public final class CallSession {
    /** Filled by MeetingTask 6 from sdk-init-config; shared by every meeting. */
    public static JSONObject initConfig;

    // --- identity ---
    public final Context context;
    public final String roomId;
    public final Object meetingId;
    public final String peerId;
    public final String authToken;
    public final String displayName;
    public final String mode;
    public final MeetingConfig config;
    public final JoinParams params;

    // --- screen side ---
    public final HashMap<String, Participant> participants = new HashMap<>();
    /** Same map as {@link #participants}, under the name the group grid uses. */
    public final HashMap<String, Participant> participantMap = participants;
    public final Participant localParticipant;
    public final ArrayList<CallEvents> eventListeners = new ArrayList<>();
    public final AnnotationMap pubSub;
    /** Same object as {@link #pubSub}. */
    public final AnnotationMap annotationMap;

    // --- engine ---
    public final Handler handler;
    public final Object controller = new Controller();
    public final ConnectionListener peerListener;
    public MessageListener messageListener;
    public VideoSdkTelemetry telemetry;
    public Callback2 joinCallback;
    public final ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
    /** The tracks given at start ("mic", "video"); the join reads them under both names. */
    public final HashMap customTracks;
    public final HashMap tracks;
    public final boolean produceOnJoin = true;
    public final boolean consumeOnJoin = true;
    public Device device;
    /** What the mediasoup device is made with. */
    public PeerConnectionFactory deviceOptions;
    public SendTransport sendTransport;
    public RecvTransport recvTransport;
    public Producer micProducer;
    public Producer screenProducer;
    public Producer audioProducer;
    public Producer videoProducer;
    public Producer shareProducer;
    public Object micConsumer;
    public Object camConsumer;
    public Object screenConsumer;
    public final MediaCloser mediaCloser = new MediaCloser(this);
    public final ConcurrentHashMap<String, Consumer> consumers = new ConcurrentHashMap<>();
    public final ArrayList subscriptions = new ArrayList();
    public CameraController cameraController = new CameraController();
    /**
     * The factory, screen capturer and source ScreenShareTask shares the screen with; built on the
     * meeting's thread, which ScreenShareTask runs on and its checker holds.
     */
    public Camera camera;
    /**
     * Stats probes: "audioProducer", "videoProducer", "shareProducer", and each consumer's by its id.
     */
    public final HashMap<String, ProbeScheduler> schedulers = new HashMap<>();
    public String cameraName;
    public boolean micEnabled;
    public boolean closed;
    public boolean released;
    /** Stats bookkeeping read by the stats listeners. */
    public final JSONObject report = new JSONObject();
    public final JSONObject statsTarget = new JSONObject();
    public final JSONObject peerJson = new JSONObject();
    public final JSONObject receivedStats = new JSONObject();
    public VideoTrack videoTrack;
    public VideoTrack shareTrack;
    public String audioTrackId;

    public CallSession(Context context, String meetingId, String peerId, String displayName, String authToken,
                       boolean micEnabled, boolean webcamEnabled, boolean multiStream, HashMap customTracks) {
        this.context = context.getApplicationContext();
        this.roomId = meetingId;
        this.meetingId = meetingId;
        this.peerId = peerId;
        this.authToken = authToken;
        this.displayName = displayName;
        this.mode = "CONFERENCE";
        this.config = new MeetingConfig(micEnabled, webcamEnabled, multiStream);
        this.params = new JoinParams(micEnabled, webcamEnabled);
        this.customTracks = customTracks;
        this.tracks = customTracks;
        this.localParticipant = new Participant(this, peerId, displayName, true);
        HandlerThread thread = new HandlerThread("MeetingThread");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        handler.post(() -> camera = new Camera());
        // The store that keeps every stats probe, so that a failed connection stops them all.
        if (AppGlobals.stateStore == null) {
            AppGlobals.stateStore = new LanguageStore();
        }
        this.peerListener = new ConnectionListener(this, 0);
        this.deviceOptions = MeetingHelper.factory();
        // Entries of kind 0 carry the engine's events to this meeting's listeners.
        AppGlobals.pendingCallbacks.add(new PendingCall(this, 0));
        this.pubSub = new AnnotationMap(1);
        this.annotationMap = this.pubSub;
    }

    /** The meeting the screens act on (the last one started). */
    public static CallSession current() {
        return AppGlobals.analytics;
    }

    public void addEventListener(CallEvents listener) {
        eventListeners.add(listener);
    }

    public void setJoinCallback(Callback2 callback) {
        this.joinCallback = callback;
    }

    // ---------------------------------------------------------------- join and leave

    /** Starts joining: fetches the config and opens the signalling socket (MeetingTask 6). */
    public static void refresh() {
        CallSession meeting = current();
        if (meeting != null && !meeting.closed && meeting.messageListener == null) {
            meeting.handler.post(new MeetingTask(meeting, 6));
        }
    }

    public static void leave() {
        CallSession meeting = current();
        if (meeting != null) {
            meeting.handler.post(new MeetingTask(meeting, 7));
        }
    }

    public static void leaveMeeting() {
        leave();
    }

    public static void cancelPending() {
        leave();
    }

    /** Ends the meeting for everyone (closeRoom). */
    public static void end() {
        CallSession meeting = current();
        if (meeting != null) {
            meeting.handler.post(new MeetingTask(meeting, 8));
        }
    }

    public static void endMeeting() {
        end();
    }

    /** Leaves: the socket is closed, then the meeting is closed and its listeners told. */
    public void leave(boolean notifyListeners) {
        if (closed) {
            return;
        }
        if (messageListener != null) {
            messageListener.close();
        }
        if (notifyListeners) {
            close();
        } else {
            closed = true;
        }
    }

    /**
     * Closes everything once: socket, tracks, transports and the engine thread. The listeners hear
     * onSessionEnded.
     */
    public void close() {
        if (closed && released) {
            return;
        }
        closed = true;
        released = true;
        if (messageListener != null) {
            messageListener.close();
        }
        stopTrack(customTracks.get("mic"));
        stopTrack(customTracks.get("video"));
        stopShareCapture();
        for (ProbeScheduler probe : schedulers.values()) {
            probe.stop();
        }
        if (sendTransport != null) {
            sendTransport.dispose();
            sendTransport = null;
        }
        if (recvTransport != null) {
            recvTransport.dispose();
            recvTransport = null;
        }
        consumers.clear();
        ((Controller) controller).setState(4);
        removeOwnCallbacks();
        postEvent(this, null, CallTask.SESSION_ENDED);
        handler.getLooper().quitSafely();
    }

    /** Drops this meeting's entries (its own and its pubsub's) from the shared callback list. */
    private void removeOwnCallbacks() {
        Iterator iterator = AppGlobals.pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (entry instanceof PendingCall
                    && (((PendingCall) entry).owner == this || ((PendingCall) entry).owner == pubSub)) {
                iterator.remove();
            }
        }
    }

    private static void stopTrack(Object holder) {
        if (holder instanceof TrackHolder) {
            TrackHolder trackHolder = (TrackHolder) holder;
            if (trackHolder.producer != null) {
                trackHolder.producer.close();
            }
            if (trackHolder.track != null) {
                trackHolder.track.stop();
            }
        }
    }

    // ---------------------------------------------------------------- transports

    /**
     * Asks for a send transport; the local tracks are produced on it. A refusal or an unreadable
     * reply fails the join.
     */
    public void startProducing(Callback2 trace) {
        try {
            JSONObject info = new JSONObject(messageListener.send("createWebRtcTransport", transportRequest(true)));
            sendTransport = device.createSendTransport(new SendTransportListener(this),
                    info.optString("id"), info.optString("iceParameters"), info.optString("iceCandidates"),
                    info.optString("dtlsParameters"));
        } catch (Throwable e) {
            throw new IllegalStateException("no send transport: " + e.getMessage(), e);
        }
    }

    /**
     * Asks for a receive transport; consumers of other peers are made on it. A refusal or an
     * unreadable reply fails the join.
     */
    public void startConsuming(Callback2 trace) {
        try {
            JSONObject info = new JSONObject(messageListener.send("createWebRtcTransport", transportRequest(false)));
            recvTransport = device.createRecvTransport(new RecvTransportListener(this),
                    info.optString("id"), info.optString("iceParameters"), info.optString("iceCandidates"),
                    info.optString("dtlsParameters"));
        } catch (Throwable e) {
            throw new IllegalStateException("no receive transport: " + e.getMessage(), e);
        }
    }

    private static JSONObject transportRequest(boolean producing) throws org.json.JSONException {
        JSONObject data = new JSONObject();
        data.put("forceTcp", false);
        data.put("producing", producing);
        data.put("consuming", !producing);
        data.put("sctpCapabilities", "");
        return data;
    }

    // ---------------------------------------------------------------- local media

    /** Sets the mic track (the join's "mic" custom track, or a new one when null) and shows it. */
    public void setMicTrack(TrackHolder holder, Callback2 trace) {
        TrackHolder mic = holder != null ? holder : MeetingHelper.createAudioTrack(context);
        Object previous = customTracks.put("mic", mic);
        if (previous != mic) {
            stopTrack(previous);
        }
        micEnabled = true;
        audioTrackId = mic.track.id();
        // A mic set again (the call screen re-applies its state on join) replaces the stream.
        if (audioProducer != null) {
            closeProducer(audioProducer);
        }
        audioProducer = produce(mic, "{}", 2);
        startProducerStats(audioProducer, "audioProducer", 1);
        localParticipant.addStream(new TrackEvent("audio", mic.track, null));
    }

    /** Sets the camera track (the join's "video" custom track, or a new one when null). */
    public void setCameraTrack(TrackHolder holder, Callback2 trace) {
        TrackHolder camera = holder != null
                ? holder : MeetingHelper.createVideoTrack("h480p_w640p", 2, context, MeetingHelper.videoOptions);
        Object previous = customTracks.put("video", camera);
        if (previous != camera) {
            stopTrack(previous);
        }
        videoTrack = (VideoTrack) camera.track;
        if (videoProducer != null) {
            closeProducer(videoProducer);
        }
        videoProducer = produce(camera, "{}", 0);
        startProducerStats(videoProducer, "videoProducer", 0);
        localParticipant.addStream(new TrackEvent("video", camera.track, null));
    }

    /** DispatchTask 0: a camera track made on the engine thread. */
    public void handleTrack(TrackHolder holder, Callback2 trace) {
        setCameraTrack(holder, trace);
    }

    /** DispatchTask 1: a mic track made on the engine thread. */
    public void forwardTrack(TrackHolder holder, Callback2 trace) {
        setMicTrack(holder, trace);
    }

    /** Produces a track; type is ProducerTransportListener's (0 video, 2 audio, 1 share). */
    private Producer produce(TrackHolder holder, String appData, int type) {
        if (sendTransport == null) {
            return null;
        }
        try {
            return sendTransport.produce(new ProducerTransportListener(this, type), holder.track, new ArrayList<>(), null, appData);
        } catch (Throwable e) {
            Log.w("CallSession", "produce failed: " + e);
            return null;
        }
    }

    /**
     * As ScreenShareTask does for the share: the producer is added to the store, whose registry
     * then holds its stats source, and a probe of that source files each report through
     * SenderStatsListener of the type (0 video, 1 audio).
     */
    private void startProducerStats(Producer producer, String name, int type) {
        stopStats(name);
        if (producer == null) {
            return;
        }
        LiveDataHolder store = ((Controller) controller).liveData;
        store.deliverTo(new com.facebook.login.OooOOoo(producer, 18));
        StatsProvider source = (ProducerDataSource) ((ConcurrentRegistry) store.value).map.get(producer.getId());
        startStats(source, name, "producer-" + producer.getId(), new SenderStatsListener(this, new int[]{0}, type));
    }

    /** Starts a probe of the source, named for the stats it gathers, and keeps it under key. */
    private void startStats(StatsProvider source, String key, String name, StateChangeListener listener) {
        JSONObject info = new JSONObject();
        JsonHelper.put(info, "name", name);
        JsonHelper.put(info, "meetingId", meetingId);
        JsonHelper.put(info, "peerId", peerId);
        ProbeScheduler probe = AppGlobals.stateStore.createScheduler(source, info);
        probe.start();
        probe.addStateChangedListener(listener);
        schedulers.put(key, probe);
    }

    private void stopStats(String key) {
        ProbeScheduler probe = schedulers.remove(key);
        if (probe != null) {
            probe.stop();
        }
    }

    public static void enableWebcam(TrackHolder holder) {
        CallSession meeting = current();
        if (meeting != null) {
            meeting.handler.post(new DispatchTask(meeting, holder, null, 0));
        }
    }

    public static void disableWebcam() {
        CallSession meeting = current();
        if (meeting != null) {
            meeting.handler.post(() -> meeting.stopLocal("video"));
        }
    }

    public void unmuteMic(TrackHolder holder, Callback2 trace) {
        handler.post(new DispatchTask(this, holder, trace, 1));
    }

    public void enableMic(TrackHolder holder, Callback2 trace) {
        unmuteMic(holder, trace);
    }

    public void muteMic(Callback2 trace) {
        handler.post(() -> {
            micEnabled = false;
            stopLocal("mic");
        });
    }

    public void disableMic(Callback2 trace) {
        muteMic(trace);
    }

    /** Stops a local track ("mic" or "video") and removes its stream from the local participant. */
    private void stopLocal(String key) {
        Object holder = customTracks.remove(key);
        stopTrack(holder);
        if ("mic".equals(key)) {
            if (audioProducer != null) {
                closeProducer(audioProducer);
                audioProducer = null;
            }
            stopStats("audioProducer");
            localParticipant.removeStream("audio");
        } else {
            if (videoProducer != null) {
                closeProducer(videoProducer);
                videoProducer = null;
            }
            stopStats("videoProducer");
            videoTrack = null;
            localParticipant.removeStream("video");
        }
    }

    /** Closes a producer here and tells the server (closeProducer), without waiting. */
    private void closeProducer(Producer producer) {
        producer.close();
        if (messageListener != null) {
            JSONObject data = new JSONObject();
            JsonHelper.put(data, "producerId", producer.getId());
            messageListener.request("closeProducer", data).sendWithoutWaiting();
        }
    }

    /** Starts presenting with the screen-capture permission result. */
    public static void enableScreenShare(Intent data) {
        CallSession meeting = current();
        if (meeting == null) {
            return;
        }
        Intent service = new Intent(meeting.context, ScreenShareService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            meeting.context.startForegroundService(service);
        } else {
            meeting.context.startService(service);
        }
        // ScreenShareTask (kind 1) makes the track, the producer and its stats probe on the
        // meeting's thread: the produce request waits for the server. It needs the send transport
        // of a joined meeting. The share stream is shown when the producer is made
        // (PendingCall.onShareProducer).
        meeting.handler.post(() -> {
            if (meeting.sendTransport != null) {
                new ScreenShareTask(meeting, new Callback2[1], null, data, new Callback2[1], 1).run();
            }
        });
    }

    public static void disableScreenShare() {
        CallSession meeting = current();
        // The service runs from the share's start, also when nothing could be produced.
        if (meeting == null) {
            return;
        }
        meeting.context.stopService(new Intent(meeting.context, ScreenShareService.class));
        meeting.handler.post(() -> {
            meeting.stopShareCapture();
            if (meeting.shareProducer != null) {
                meeting.closeProducer(meeting.shareProducer);
                meeting.shareProducer = null;
            }
            meeting.localParticipant.removeStream("share");
            postEvent(meeting, null, CallTask.PRESENTER_CHANGED);
        });
    }

    /** Stops the screen capture and the share track; ScreenShareTask keeps the capturer for later shares. */
    private void stopShareCapture() {
        if (shareTrack != null) {
            camera.screenCapturer.dispose();
            shareTrack.stop();
            shareTrack = null;
        }
        stopStats("shareProducer");
    }

    public static void stopScreenShare() {
        disableScreenShare();
    }

    /** Called when the remote peer leaves while this side presents. */
    public static void releaseResources() {
        disableScreenShare();
    }

    /** Switches between the front and the back camera. */
    public static void switchCamera() {
        CallSession meeting = current();
        if (meeting != null) {
            Object holder = meeting.customTracks.get("video");
            if (holder instanceof TrackHolder && ((TrackHolder) holder).producer != null) {
                ((TrackHolder) holder).producer.switchCamera();
            }
        }
    }

    /** Routes the call audio to the chosen device. */
    public void applyRoute(AudioDevice route, TrackHolder holder) {
        AudioSwitchHandler audioSwitch = MeetingHelper.audioSwitch;
        if (audioSwitch != null && route != null) {
            audioSwitch.userSelectedDevice = route;
            audioSwitch.updateAudioDeviceState();
        }
    }

    /** Run before the camera quality changes: the current camera track is stopped. */
    public static void prepare() {
        disableWebcam();
    }

    public static void resetVideoQuality() {
        prepare();
    }

    /** A host's webcam request was answered yes. */
    public void onRequest(Object unused, Callback2 trace) {
        setCameraTrack(null, trace);
    }

    // ---------------------------------------------------------------- engine events

    /** Adds a remote peer (join answer or newPeer) and tells the listeners. */
    public void addPeer(String id, JSONObject peer) {
        synchronized (participants) {
            if (id.equals(peerId) || participants.containsKey(id)) {
                return;
            }
            Participant participant = new Participant(this, id, peer.optString("displayName"), false);
            participants.put(id, participant);
            postEvent(this, participant, CallTask.PARTICIPANT_JOINED);
        }
    }

    /**
     * Removes a remote peer on the main thread, after the stream events already posted for it: the
     * screens still find the peer while they handle those.
     */
    public void removePeer(String id) {
        AppGlobals.getMainHandler().post(() -> {
            Participant participant;
            synchronized (participants) {
                participant = participants.remove(id);
            }
            if (participant != null) {
                new CallTask(this, participant, CallTask.PARTICIPANT_LEFT).run();
            }
        });
    }

    /**
     * A server request (dispatched by com.facebook.login.OooO00o kind 10). Only "newConsumer" is
     * served; any other method is rejected.
     */
    public void onServerRequest(String method, JSONObject data, WrapArrayNode responder) {
        if (!"newConsumer".equals(method)) {
            responder.reject(403, "unknown method " + method);
            return;
        }
        Participant participant;
        synchronized (participants) {
            participant = participants.get(data.optString("peerId"));
        }
        if (participant == null) {
            responder.reject(404, "unknown peer");
            return;
        }
        String kind = data.optString("kind");
        JSONObject appData = data.optJSONObject("appData");
        Consumer consumer = null;
        MediaStreamTrack track;
        try {
            consumer = recvTransport.consume(new ProducerTransportListener(this, 0), data.optString("id"),
                    data.optString("producerId"), kind, String.valueOf(data.optJSONObject("rtpParameters")),
                    String.valueOf(appData));
            consumers.put(consumer.getId(), consumer);
            track = consumer.getTrack();
            ConsumerJsonSource source = new ConsumerJsonSource();
            source.consumer = consumer;
            startStats(source, consumer.getId(), "consumer-" + consumer.getId(), new ConsumerStatsCallback(this,
                    appData != null ? appData.toString() : "{}", kind, participant.id, consumer, new int[]{0})::accept);
        } catch (Throwable e) {
            // Without a receive transport the stream is still shown, with a track of its own.
            track = "video".equals(kind) ? new VideoTrack(data.optString("id")) : new AudioTrack(data.optString("id"));
        }
        responder.accept(new JSONObject());
        String streamKind = appData != null && appData.optBoolean("share") && "video".equals(kind) ? "share" : kind;
        TrackEvent stream = new TrackEvent(streamKind, track, consumer);
        stream.consumerId = data.optString("id");
        participant.addStream(stream);
        if ("share".equals(streamKind)) {
            postEvent(this, participant.id, CallTask.PRESENTER_CHANGED);
        }
    }

    /**
     * A server notification (dispatched by com.facebook.OooOooo kind 26). The names are listed at
     * com.facebook.login.OooO00o.
     */
    public void onNotification(String method, JSONObject data) {
        switch (method) {
            case "entryResponded":
                if ("allowed".equals(data.optString("decision"))) {
                    handler.post(new MeetingStateTask(peerListener, 3));
                } else {
                    close();
                }
                break;
            case "newPeer":
                addPeer(data.optString("id"), data);
                break;
            case "peerClosed":
                removePeer(data.optString("peerId"));
                break;
            case "consumerClosed":
                closeConsumer(data.optString("consumerId"));
                break;
            case "consumerPaused":
            case "consumerResumed":
                Consumer consumer = consumers.get(data.optString("consumerId"));
                if (consumer != null) {
                    if ("consumerPaused".equals(method)) {
                        consumer.pause();
                    } else {
                        consumer.resume();
                    }
                }
                break;
            case "activeSpeaker":
                postEvent(this, data.isNull("peerId") ? null : data.optString("peerId"), CallTask.SPEAKER_CHANGED);
                break;
            case "pubsubMessage":
                deliverPubSub(PubSubMessage.fromJson(data));
                break;
            case "recordingStarted":
                postEvent(this, null, CallTask.RECORDING_STARTED);
                break;
            case "recordingStopped":
                postEvent(this, null, CallTask.RECORDING_STOPPED);
                break;
            case "roomClosed":
                leave(true);
                break;
            default:
                postEvent(this, method, CallTask.IGNORED);
                break;
        }
    }

    /** Hands a pubsub message to the pubsub's own entry (PendingCall kind 1). */
    private void deliverPubSub(PubSubMessage message) {
        for (Object entry : AppGlobals.pendingCallbacks) {
            if (entry instanceof PendingCall && ((PendingCall) entry).owner == pubSub) {
                ((PendingCall) entry).onPubSubMessage(message);
            }
        }
    }

    /** Removes the consumer's stream from whoever holds it. */
    private void closeConsumer(String consumerId) {
        consumers.remove(consumerId);
        stopStats(consumerId);
        synchronized (participants) {
            for (Participant participant : participants.values()) {
                TrackEvent stream = participant.findConsumerStream(consumerId);
                if (stream != null) {
                    participant.removeStream(stream.kind);
                    if ("share".equals(stream.kind)) {
                        postEvent(this, null, CallTask.PRESENTER_CHANGED);
                    }
                    return;
                }
            }
        }
    }

    /** Posts one listener event to the main thread. */
    static void postEvent(Object owner, Object argument, int kind) {
        AppGlobals.getMainHandler().post(new CallTask(owner, argument, kind));
    }

    // ---------------------------------------------------------------- errors

    public static void reportError(Exception exception) {
        Log.e("CallSession", "meeting error", exception);
    }

    public static void recordError(Exception exception) {
        reportError(exception);
    }

    public static void handleError(Throwable throwable) {
        Log.e("CallSession", "transport error", throwable);
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.webrtc.AudioSource;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;

/**
 * Entry point of the meeting engine for the call screens: the token, the audio routing, the track
 * factories and initMeeting.
 */
public final class MeetingHelper {
    public static final String tag = "VideoSDK";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PRESET = Pattern.compile("h(\\d+)p_w(\\d+)p");

    /** The meeting token (JWT) the call screen got in its Intent. */
    public static String token;
    public static Context appContext;
    /** The call's audio routing, started by MainApplication. */
    public static AudioSwitchHandler audioSwitch;
    /** The screens' audio-route listeners (one-to-one and group). */
    public static Object audioDeviceListener;
    public static Object audioDeviceChangeListener;
    /** Camera facing used by the track factories. */
    public static String cameraOptions = "front";
    public static String videoOptions = "front";
    public static String videoTrackConfig = "front";
    public static String cameraFacing = "front";

    private static PeerConnectionFactory factory;
    private static int trackCount;

    private MeetingHelper() {
    }

    /**
     * Makes the meeting for a call screen and makes it current. The mic / camera flags say whether
     * they start on join; customTracks holds the "mic" and "video" tracks made beforehand.
     */
    public static CallSession initMeeting(Context context, String meetingId, String displayName, boolean micEnabled,
                                          boolean webcamEnabled, boolean multiStream, HashMap customTracks) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        CallSession meeting = new CallSession(context, meetingId, newPeerId(), displayName, token, micEnabled,
                webcamEnabled, multiStream, customTracks);
        AppGlobals.analytics = meeting;
        return meeting;
    }

    private static String newPeerId() {
        String letters = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            id.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return id.toString();
    }

    static synchronized PeerConnectionFactory factory() {
        if (factory == null) {
            factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        }
        return factory;
    }

    /**
     * A camera track at the preset's size ("h480p_w640p" is 640x480); the front camera when there
     * is one. mode 1 is the track made before joining, 2 one made in the call.
     */
    public static TrackHolder createCameraVideoTrack(String preset, int mode, Context context, Object facing) {
        int height = 480;
        int width = 640;
        Matcher matcher = PRESET.matcher(preset);
        if (matcher.matches()) {
            height = Integer.parseInt(matcher.group(1));
            width = Integer.parseInt(matcher.group(2));
        }
        CameraController controller = new CameraController();
        Camera1Enumerator enumerator = new Camera1Enumerator(false);
        String[] names = enumerator.getDeviceNames();
        for (String name : names) {
            if (enumerator.isFrontFacing(name) == "front".equals(facing)) {
                controller.cameraName = name;
                break;
            }
        }
        if (controller.cameraName == null && names.length > 0) {
            controller.cameraName = names[0];
        }
        VideoSource source = factory().createVideoSource(false);
        controller.videoSource = source;
        controller.enumerator = enumerator;
        if (controller.cameraName != null) {
            EglManager.init();
            CameraVideoCapturer capturer = (CameraVideoCapturer) enumerator.createCapturer(controller.cameraName, null);
            capturer.initialize(SurfaceTextureHelper.create("CaptureThread", EglManager.eglContext),
                    context.getApplicationContext(), source.capturerObserver);
            capturer.startCapture(width, height, 30);
            controller.capturer = capturer;
        }
        TrackHolder holder = new TrackHolder();
        holder.producer = controller;
        holder.track = factory().createVideoTrack("video" + (++trackCount), source);
        holder.trackId = holder.track.id();
        holder.kind = mode;
        return holder;
    }

    public static TrackHolder createVideoTrack(String preset, int mode, Context context, Object facing) {
        return createCameraVideoTrack(preset, mode, context, facing);
    }

    /** A microphone track. */
    public static TrackHolder createAudioTrack(Context context) {
        AudioSource source = factory().createAudioSource(new MediaConstraints());
        TrackHolder holder = new TrackHolder();
        holder.producer = new CameraController();
        holder.track = factory().createAudioTrack("audio" + (++trackCount), source);
        holder.trackId = holder.track.id();
        return holder;
    }

    /** The current meeting's mic track, or null. */
    public static TrackHolder getTrackHolder(Context context) {
        CallSession meeting = AppGlobals.analytics;
        return meeting == null ? null : (TrackHolder) meeting.customTracks.get("mic");
    }
}

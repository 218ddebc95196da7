package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;

/**
 * The capture side of one local track: its camera or screen capturer and its video source. An
 * audio track's controller holds none of them.
 */
public final class CameraController {
    public CameraVideoCapturer capturer;
    public VideoCapturer screenCapturer;
    public VideoSource videoSource;
    public Camera1Enumerator enumerator;
    public String cameraName;
    private boolean closed;

    /** Starts capturing again after a pause, from the named camera when one is given. */
    public void startCamera(String name) {
        if (capturer != null && name != null) {
            capturer.switchCamera(null, name);
            cameraName = name;
        }
        if (capturer != null && !closed) {
            capturer.startCapture(640, 480, 30);
        }
    }

    /** Stops capturing; the track stays. */
    public void pause() {
        stop(capturer);
        stop(screenCapturer);
    }

    private static void stop(VideoCapturer videoCapturer) {
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Stops capturing and frees the capturer and the source. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        pause();
        if (capturer != null) {
            capturer.dispose();
        }
        if (screenCapturer != null) {
            screenCapturer.dispose();
        }
        if (videoSource != null) {
            videoSource.dispose();
        }
    }

    /** Moves to the next camera of the other facing. */
    public void switchCamera() {
        if (capturer == null || enumerator == null) {
            return;
        }
        boolean front = cameraName != null && enumerator.isFrontFacing(cameraName);
        for (String name : enumerator.getDeviceNames()) {
            if (enumerator.isFrontFacing(name) != front) {
                capturer.switchCamera(null, name);
                cameraName = name;
                return;
            }
        }
    }

    /** A camera error reported by the capturer's events handler. */
    public static void handleCameraEvent(Object owner) {
        Log.w("CameraController", "camera error in " + owner);
    }
}

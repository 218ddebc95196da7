package com.dalralia.onlinemeetingsvideomeeting;

import android.media.projection.MediaProjection;
import android.util.Log;

import org.webrtc.CameraVideoCapturer;

/**
 * Hears the outcome of a capture change: a camera switch (passed on to the camera client) or
 * the end of a screen capture's media projection.
 */
public final class CaptureObserver extends MediaProjection.Callback implements CameraVideoCapturer.CameraSwitchHandler {
    public final CameraClient client;
    public final CaptureRequest request;
    public final CallSession session;

    /** For a screen capture, where only the projection's end is of interest. */
    public CaptureObserver() {
        this(null, null, null);
    }

    public CaptureObserver(CameraClient client, CaptureRequest request, CallSession session) {
        this.client = client;
        this.request = request;
        this.session = session;
    }

    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        client.onCameraChanged(request.cameraName, isFrontCamera);
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        client.onCameraChangeFailed(request.cameraName, errorDescription);
    }

    @Override
    public void onStop() {
        Log.d("CaptureObserver", "Screen capture stopped by the system");
    }
}

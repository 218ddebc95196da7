// Stand-in for WebRTC (org.webrtc): a screen capturer that starts no MediaProjection. Start and
// stop are reported to the video source; no frame is delivered.
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

/**
 * Holds the permission intent and callback unused and ignores size and rate, unlike WebRTC, which
 * builds a MediaProjection and virtual display from them.
 */
public class ScreenCapturerAndroid implements VideoCapturer {
    private final Intent mediaProjectionPermissionResultData;
    private final MediaProjection.Callback mediaProjectionCallback;
    private CapturerObserver capturerObserver;
    private boolean capturing;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
        capturerObserver.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        stopIfCapturing();
    }

    @Override
    public void dispose() {
        stopIfCapturing();
    }

    private void stopIfCapturing() {
        if (capturing) {
            capturing = false;
            capturerObserver.onCapturerStopped();
        }
    }
}

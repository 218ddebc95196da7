// Stand-in for WebRTC (org.webrtc): a camera capturer that opens no camera. Start and stop are
// reported to the video source; no frame is delivered.
package org.webrtc;

import android.content.Context;

import java.util.Arrays;

public class Camera1Capturer implements CameraVideoCapturer {
    private final Camera1Enumerator enumerator;
    private String cameraName;
    private CapturerObserver capturerObserver;
    private boolean capturing;

    Camera1Capturer(Camera1Enumerator enumerator, String cameraName) {
        this.enumerator = enumerator;
        this.cameraName = cameraName;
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

    /** Stops a running capture first, as WebRTC's dispose does. */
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

    /** Switches to a camera the enumerator lists; an unknown name is reported as an error. */
    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName) {
        if (!Arrays.asList(enumerator.getDeviceNames()).contains(cameraName)) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("Attempted to switch to unknown camera device " + cameraName);
            }
            return;
        }
        this.cameraName = cameraName;
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(cameraName));
        }
    }
}

// Stand-in for WebRTC (org.webrtc): a camera capturer without frames. Switching cameras only
// changes which camera name it holds.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    /** switchCamera(handler, cameraName): the handler hears the result. */
    void OooO0O0(CameraSwitchHandler switchEventsHandler, String cameraName);

    /** Camera open/close events; the stand-in sends none. */
    interface CameraEventsHandler {
    }

    /** Result of a camera switch. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}

// Stand-in for WebRTC (org.webrtc): a camera capturer without frames. Switching cameras only
// changes which camera name it holds.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    /** The handler hears the result. */
    void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName);

    /** Camera open/close events; the stand-in sends none. */
    interface CameraEventsHandler {
        /** The app's handler passes this one on to its camera controller. */
        void onCameraError(String errorDescription);

        // The other camera events: onCameraDisconnected, onCameraFreezed, onCameraOpening,
        // onFirstFrameAvailable and onCameraClosed, under their shrunk names.
        void OooO00o();

        void OooO0O0(String description);

        void OooO0OO();

        void OooO0Oo(String description);

        void OooO0o();
    }

    /** Result of a camera switch. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}

// Stand-in for WebRTC (org.webrtc): lists the cameras the platform reports through
// android.hardware.Camera, named as WebRTC names them. The capturers it makes deliver no frames.
package org.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    /** One name per platform camera. */
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int index = 0; index < names.length; index++) {
            names[index] = deviceName(index);
        }
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        for (int index = 0; index < Camera.getNumberOfCameras(); index++) {
            if (deviceName(index).equals(deviceName)) {
                return cameraInfo(index).facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
        }
        throw new IllegalArgumentException("No such camera: " + deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // The events handler and captureToTexture are ignored in this stub, unlike WebRTC, whose
        // Camera1Capturer receives both and reports camera events to that handler.
        return new Camera1Capturer(this, deviceName);
    }

    private static String deviceName(int index) {
        Camera.CameraInfo info = cameraInfo(index);
        String facing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back";
        return "Camera " + index + ", Facing " + facing + ", Orientation " + info.orientation;
    }

    private static Camera.CameraInfo cameraInfo(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        return info;
    }
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told how a camera switch went.
 */
public interface CameraClient {
    void onCameraChanged(String cameraName, boolean isFrontCamera);

    void onCameraChangeFailed(String cameraName, String error);
}

package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A request to switch capture to the named camera.
 */
public final class CaptureRequest {
    public final String cameraName;

    public CaptureRequest(String cameraName) {
        this.cameraName = cameraName;
    }
}

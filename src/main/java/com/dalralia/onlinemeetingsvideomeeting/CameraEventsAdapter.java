/*
 * Forwards camera capturer events from WebRTC to logging; on a camera error it also hands the
 * owning controller to CameraController.handleCameraEvent.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.webrtc.CameraVideoCapturer;

// 摄像头事件转接器类
public final class CameraEventsAdapter implements CameraVideoCapturer.CameraEventsHandler {
    public final CameraController owner;

    public CameraEventsAdapter(CameraController owner) {
        this.owner = owner;
    }

    // webrtc库内部回调
    @Override
    public void OooO0O0(String s) {
        DebugLog.logMessage(s);
    }

    @Override
    public void OooO0o() {
        DebugLog.logStatus();
    }

    @Override
    public void OooO00o() {
        DebugLog.logEvent();
    }

    @Override
    public void onCameraError(String s) {
        DebugLog.logFailure(s);
        // The error is logged first; only this event reaches the controller, while every other
        // callback here just logs.
        CameraController.handleCameraEvent(owner);
    }

    @Override
    public void OooO0OO() {
        DebugLog.logEvent();
    }

    @Override
    public void OooO0Oo(String s) {
        DebugLog.logDetail(s);
    }

}

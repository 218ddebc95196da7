package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.SurfaceTexture;

import org.webrtc.Logging;
import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureHelper helper;

    public SurfaceTextureFrameListener(SurfaceTextureHelper surfaceTextureHelper) {
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        // A set OooO flag only logs a warning here; the flag is set and OooO0oO runs either way.
        if (surfaceTextureHelper.OooO) {
            Logging.OooO00o("SurfaceTextureHelper", "A frame is already pending, dropping frame.");
        }
        surfaceTextureHelper.OooO = true;
        surfaceTextureHelper.OooO0oO();
    }
}

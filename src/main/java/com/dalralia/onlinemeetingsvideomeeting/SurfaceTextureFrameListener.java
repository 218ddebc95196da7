/*
 * Forwards each SurfaceTexture frame-available callback to the WebRTC SurfaceTextureHelper in
 * helper. It marks a texture as pending on the helper and asks the helper to deliver it. The
 * helper's own fields carry the state between frames; this listener keeps none of its own.
 */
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
        // A set hasPendingTexture flag only logs a warning here; the flag is set and
        // tryDeliverTextureFrame runs either way.
        if (surfaceTextureHelper.hasPendingTexture) {
            Logging.d("SurfaceTextureHelper", "A frame is already pending, dropping frame.");
        }
        surfaceTextureHelper.hasPendingTexture = true;
        surfaceTextureHelper.tryDeliverTextureFrame();
    }
}

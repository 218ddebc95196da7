package com.dalralia.onlinemeetingsvideomeeting;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureHelperTask implements Runnable {
    public final int taskId;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureHelperTask(SurfaceTextureHelper surfaceTextureHelper, int i2) {
        this.taskId = i2;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        // taskId picks the action. 0 clears OooO0oo and OooOOOO. 1 sets OooOO0O and calls OooO0OO
        // only when OooOO0 is false. Any other value clears OooOO0, then calls OooO0OO or OooO0oO
        // depending on OooOO0O.
        switch (this.taskId) {
            case 0:
                SurfaceTextureHelper surfaceTextureHelper = this.helper;
                surfaceTextureHelper.OooO0oo = null;
                surfaceTextureHelper.OooOOOO = null;
                return;
            case 1:
                SurfaceTextureHelper surfaceTextureHelper2 = this.helper;
                surfaceTextureHelper2.OooOO0O = true;
                if (!surfaceTextureHelper2.OooOO0) {
                    surfaceTextureHelper2.OooO0OO();
                    return;
                }
                return;
            default:
                SurfaceTextureHelper surfaceTextureHelper3 = this.helper;
                surfaceTextureHelper3.OooOO0 = false;
                if (surfaceTextureHelper3.OooOO0O) {
                    surfaceTextureHelper3.OooO0OO();
                    return;
                } else {
                    surfaceTextureHelper3.OooO0oO();
                    return;
                }
        }
    }
}

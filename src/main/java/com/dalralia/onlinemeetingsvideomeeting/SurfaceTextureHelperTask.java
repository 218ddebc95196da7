/*
 * Runnable that applies one state change to a webrtc SurfaceTextureHelper, chosen by the id given
 * at construction. The quit case and the default case work together through isQuitting and
 * isTextureInUse. Quitting while a texture is in use defers release, and the default case releases
 * later when it finds isQuitting set.
 */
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
        // taskId picks the action. 0 clears listener and pendingListener. 1 sets isQuitting and
        // calls release only when isTextureInUse is false. Any other value clears isTextureInUse,
        // then calls release or tryDeliverTextureFrame depending on isQuitting.
        switch (this.taskId) {
            case 0:
                SurfaceTextureHelper surfaceTextureHelper = this.helper;
                // Clears both the current and the pending listener reference.
                surfaceTextureHelper.listener = null;
                surfaceTextureHelper.pendingListener = null;
                return;
            case 1:
                SurfaceTextureHelper surfaceTextureHelper2 = this.helper;
                surfaceTextureHelper2.isQuitting = true;
                if (!surfaceTextureHelper2.isTextureInUse) {
                    surfaceTextureHelper2.release();
                    return;
                }
                return;
            default:
                SurfaceTextureHelper surfaceTextureHelper3 = this.helper;
                surfaceTextureHelper3.isTextureInUse = false;
                if (surfaceTextureHelper3.isQuitting) {
                    surfaceTextureHelper3.release();
                    return;
                } else {
                    // If not quitting, the helper tries to deliver a frame now that the texture is
                    // free.
                    surfaceTextureHelper3.tryDeliverTextureFrame();
                    return;
                }
        }
    }
}

// Stand-in for WebRTC (org.webrtc): a capturer that starts and stops without delivering frames.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    /** startCapture(width, height, framerate). */
    void OooO0Oo(int width, int height, int framerate);

    /** stopCapture. */
    void OooO0OO() throws InterruptedException;

    /** dispose. */
    void OooO00o();
}

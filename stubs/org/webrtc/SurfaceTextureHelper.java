// Stand-in for WebRTC (org.webrtc): in WebRTC this owns a GL texture and a thread that camera
// frames arrive on. No texture exists here, so no frame is ever delivered; it keeps its name,
// EGL context, listeners and the frame/quit flags WebRTC's own helper tasks set.
package org.webrtc;

public class SurfaceTextureHelper {
    private final String threadName;
    private final EglBase.Context sharedContext;
    private boolean released;

    /** A frame arrived and waits to be delivered. */
    public boolean hasPendingTexture;
    /** The sink frames are delivered to. */
    public VideoSink listener;
    /** The sink set by startListening, taken over on the helper thread. */
    public VideoSink pendingListener;
    /** The last delivered frame is not returned yet. */
    public boolean isTextureInUse;
    /** Dispose was asked for; the helper releases once the texture is back. */
    public boolean isQuitting;

    private SurfaceTextureHelper(String threadName, EglBase.Context sharedContext) {
        this.threadName = threadName;
        this.sharedContext = sharedContext;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName, sharedContext);
    }

    /**
     * Stops the helper: it is released now, or once the texture in use is returned. WebRTC runs this
     * quit task on the helper thread; the stand-in has none and runs it at once.
     */
    public void dispose() {
        new com.dalralia.onlinemeetingsvideomeeting.SurfaceTextureHelperTask(this, 1).run();
    }

    /** Frees the texture and stops the helper thread; here only marks the helper released. */
    public void release() {
        released = true;
    }

    /**
     * WebRTC hands the pending frame to the listener here. The stand-in has
     * no texture (its size is never set), so, as WebRTC does before setTextureSize, the pending
     * frame stays pending.
     */
    public void tryDeliverTextureFrame() {
    }
}

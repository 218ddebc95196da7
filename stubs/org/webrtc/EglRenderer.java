// Stand-in for WebRTC (org.webrtc): a renderer that draws nothing. Between init and release it
// keeps a render thread, as WebRTC's does, so the app's own release code finds one to stop. The
// public fields carry the names the app's VideoView reads.
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public class EglRenderer implements VideoSink {
    private final String name;
    private boolean mirror;

    /** handlerLock: guards the render thread handler. */
    public final Object OooOOOO = new Object();
    /** renderThreadHandler: null before init and after release. */
    public Handler OooOOOo;
    /** logStatisticsRunnable: there are no statistics to log, so it is never posted. */
    public final Runnable Oooo0o0 = () -> { };
    /** frameLock: guards the pending frame. */
    public final Object OooOoO0 = new Object();
    /** pendingFrame: no frame ever arrives here, so it stays null. */
    public VideoFrame OooOoO;

    public EglRenderer(String name) {
        this.name = name;
    }

    /** Starts the render thread; a renderer already started keeps its thread. */
    public void init(EglBase.Context sharedContext) {
        synchronized (OooOOOO) {
            if (OooOOOo != null) {
                return;
            }
            HandlerThread renderThread = new HandlerThread(name + "EglRenderer");
            renderThread.start();
            OooOOOo = new Handler(renderThread.getLooper());
        }
    }

    /** Stops the render thread and drops any pending frame. */
    public void release() {
        OooO0O0("Releasing.");
        synchronized (OooOOOO) {
            if (OooOOOo == null) {
                OooO0O0("Already released");
                return;
            }
            OooOOOo.removeCallbacks(Oooo0o0);
            OooOOOo.getLooper().quitSafely();
            OooOOOo = null;
        }
        clearImage();
        OooO0O0("Releasing done.");
    }

    /** Drops the pending frame; nothing has been drawn that needs clearing. */
    public void clearImage() {
        synchronized (OooOoO0) {
            if (OooOoO != null) {
                OooOoO.release();
                OooOoO = null;
            }
        }
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /** Frames are not drawn; the caller keeps ownership of the frame. */
    @Override
    public void onFrame(VideoFrame frame) {
    }

    /** logD: debug log line tagged with the renderer's name. */
    public void OooO0O0(String message) {
        Log.d("EglRenderer", name + message);
    }
}

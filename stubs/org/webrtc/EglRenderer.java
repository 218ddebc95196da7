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

    /** Guards the render thread handler. */
    public final Object handlerLock = new Object();
    /** Null before init and after release. */
    public Handler renderThreadHandler;
    /** There are no statistics to log, so it is never posted. */
    public final Runnable logStatisticsRunnable = () -> { };
    /** Guards the pending frame. */
    public final Object frameLock = new Object();
    /** No frame ever arrives here, so it stays null. */
    public VideoFrame pendingFrame;

    public EglRenderer(String name) {
        this.name = name;
    }

    /** Starts the render thread; a renderer already started keeps its thread. */
    public void init(EglBase.Context sharedContext) {
        synchronized (handlerLock) {
            if (renderThreadHandler != null) {
                return;
            }
            HandlerThread renderThread = new HandlerThread(name + "EglRenderer");
            renderThread.start();
            renderThreadHandler = new Handler(renderThread.getLooper());
        }
    }

    /** Stops the render thread and drops any pending frame. */
    public void release() {
        logD("Releasing.");
        synchronized (handlerLock) {
            if (renderThreadHandler == null) {
                logD("Already released");
                return;
            }
            renderThreadHandler.removeCallbacks(logStatisticsRunnable);
            renderThreadHandler.getLooper().quitSafely();
            renderThreadHandler = null;
        }
        clearImage();
        logD("Releasing done.");
    }

    /** Drops the pending frame; nothing has been drawn that needs clearing. */
    public void clearImage() {
        synchronized (frameLock) {
            if (pendingFrame != null) {
                pendingFrame.release();
                pendingFrame = null;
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

    /** Debug log line tagged with the renderer's name. */
    public void logD(String message) {
        Log.d("EglRenderer", name + message);
    }
}

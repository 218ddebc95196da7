/*
 * A WebRTC SurfaceViewRenderer that shows at most one VideoTrack at a time. Its state lives in a
 * VideoViewManager that is created in the constructor and points back at this view. attachTrack
 * initializes the renderer on first use with the shared EGL context, drops any current track and
 * adds this view as the new track's sink. detachTrack clears the image and removes the sink.
 * releaseRenderer tears down the EGL render thread and marks the renderer uninitialized, so a
 * later attachTrack initializes it again.
 */
package live.videosdk.rtc.android;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

import com.facebook.OooOooo;
import com.dalralia.onlinemeetingsvideomeeting.EglManager;
import com.dalralia.onlinemeetingsvideomeeting.VideoViewManager;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public class VideoView extends SurfaceViewRenderer {

    public final VideoViewManager videoViewManager;

    public VideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        VideoViewManager manager = new VideoViewManager();
        manager.videoView = this;
        this.videoViewManager = manager;
    }

    private final VideoViewManager getVideoViewManager() {
        return this.videoViewManager;
    }

    public final void attachTrack(VideoTrack videoTrack) {
        // A null track leaves any current track attached; detachTrack is the way to show nothing.
        if (videoTrack == null) {
            return;
        }

        VideoViewManager manager = getVideoViewManager();
        manager.getClass();
        // The renderer is initialized lazily with the shared EGL context
        if (!manager.rendererInitialized) {
            EglManager.init();
            manager.videoView.init(EglManager.eglContext);
            manager.rendererInitialized = true;
        }

        // Even re-attaching the same track clears the image and removes the sink before adding it
        // back.
        VideoTrack existing = manager.attachedTrack;
        if (existing != null) {
            VideoView view = manager.videoView;
            view.clearImage();
            existing.removeSink(view);
            manager.attachedTrack = null;
        }

        videoTrack.addSink(manager.videoView);
        manager.attachedTrack = videoTrack;
    }

    public final void detachTrack() {
        VideoViewManager manager = getVideoViewManager();
        VideoTrack track = manager.attachedTrack;
        if (track != null) {
            VideoView view = manager.videoView;
            view.clearImage();
            track.removeSink(view);
            manager.attachedTrack = null;
        }
    }

    public final void releaseRenderer() {
        VideoViewManager manager = getVideoViewManager();
        if (!manager.rendererInitialized) {
            return;
        }

        VideoView view = manager.videoView;
        EglRenderer eglRenderer = view.eglRenderer;
        eglRenderer.logD("Releasing.");

        // The latch goes to the task placed at the front of the render queue and is awaited below,
        // after the lock is released.
        CountDownLatch cleanupComplete = new CountDownLatch(1);
        boolean alreadyReleased;
        synchronized (eglRenderer.handlerLock) {
            // A null handler means release has already run, so a second call skips the teardown
            // and only resets the flag.
            alreadyReleased = eglRenderer.renderThreadHandler == null;
            if (alreadyReleased) {
                eglRenderer.logD("Already released");
            } else {
                eglRenderer.renderThreadHandler.removeCallbacks(eglRenderer.logStatisticsRunnable);
                eglRenderer.renderThreadHandler.postAtFrontOfQueue(new OooOooo(14, eglRenderer, cleanupComplete));
                Looper looper = eglRenderer.renderThreadHandler.getLooper();
                eglRenderer.renderThreadHandler.post(new OooOooo(15, eglRenderer, looper));
                // Clearing the handler while holding the lock makes any later release see the
                // renderer as already released.
                eglRenderer.renderThreadHandler = null;
            }
        }

        // Waiting happens outside the lock so the render thread can finish its work
        if (!alreadyReleased) {
            ThreadUtils.awaitUninterruptibly(cleanupComplete);

            // A frame still waiting to be drawn is released here so no reference to it outlives
            // the render thread.
            synchronized (eglRenderer.frameLock) {
                VideoFrame videoFrame = eglRenderer.pendingFrame;
                if (videoFrame != null) {
                    videoFrame.release();
                    eglRenderer.pendingFrame = null;
                }
            }
            eglRenderer.logD("Releasing done.");
        }

        // Reset in both branches, so the next attachTrack calls init again.
        manager.rendererInitialized = false;
    }

    // The call screens reach attach and detach under these names as well.
    public final void addTrack(VideoTrack videoTrack) {
        attachTrack(videoTrack);
    }

    public final void setTrack(VideoTrack videoTrack) {
        attachTrack(videoTrack);
    }

    public final void removeTrack() {
        detachTrack();
    }

    public final void clear() {
        detachTrack();
    }
}

// Stand-in for WebRTC (org.webrtc): a real SurfaceView that accepts video tracks and renderer
// settings but draws nothing, since no frames flow here.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    /** eglRenderer: the app's VideoView reads it by this name. */
    public final EglRenderer OooOOOo = new EglRenderer("SurfaceViewRenderer: ");
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** init(sharedContext). */
    public void OooO0O0(EglBase.Context sharedContext) {
        OooOOOo.init(sharedContext);
    }

    /** clearImage. */
    public void OooO00o() {
        OooOOOo.clearImage();
    }

    public void setMirror(boolean mirror) {
        OooOOOo.setMirror(mirror);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void release() {
        OooOOOo.release();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        OooOOOo.onFrame(frame);
    }
}

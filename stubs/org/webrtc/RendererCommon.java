// Stand-in for WebRTC (org.webrtc): the scaling choice a renderer keeps. Nothing is drawn here.
package org.webrtc;

public class RendererCommon {

    /** How a frame is fitted into the view. */
    public enum ScalingType {
        SCALE_ASPECT_FIT
    }
}

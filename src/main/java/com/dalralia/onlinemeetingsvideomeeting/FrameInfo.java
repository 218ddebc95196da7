package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One animation frame's values: start/end frame and value, and the linear, interpolated and
 * overall progress.
 */
public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}

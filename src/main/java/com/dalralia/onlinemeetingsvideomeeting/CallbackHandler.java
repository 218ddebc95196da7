package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Callback that may replace an animated value: given the current keyframe's frames and values and
 * the progress figures, it returns the value to use.
 */
public interface CallbackHandler {
    Object applyParams(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress);
}

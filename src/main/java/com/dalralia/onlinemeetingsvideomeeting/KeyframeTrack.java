package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/** The keyframes of an animation and the one the current progress falls in. */
public final class KeyframeTrack {
    public final List keyframes;
    private Keyframe currentKeyframe;

    public KeyframeTrack(List keyframes) {
        this.keyframes = keyframes;
        this.currentKeyframe = keyframes.isEmpty() ? null : (Keyframe) keyframes.get(0);
    }

    public boolean isEmpty() {
        return keyframes.isEmpty();
    }

    /** The keyframe selected by the last seek, or null when there are none. */
    public Keyframe getCurrentKeyframe() {
        return currentKeyframe;
    }

    /** Selects the keyframe that contains progress; before the first or after the last, that end one. */
    public void seek(float progress) {
        if (keyframes.isEmpty() || (currentKeyframe != null && currentKeyframe.containsProgress(progress))) {
            return;
        }
        Keyframe found = (Keyframe) keyframes.get(keyframes.size() - 1);
        if (progress < found.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                found = (Keyframe) keyframes.get(i);
                if (found.containsProgress(progress)) {
                    break;
                }
            }
        }
        currentKeyframe = found;
    }

    public float getStartDelayProgress() {
        return keyframes.isEmpty() ? 0f : ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    public float getEndProgress() {
        return keyframes.isEmpty() ? 1f : ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }
}
